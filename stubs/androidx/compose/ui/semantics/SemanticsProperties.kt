// Stand-in for Compose's semantics properties: keys (SemanticsPropertyKey, setValue sets one through a delegated property), SemanticsProperties,
// Role, and the receiver's setters (the delegated properties, selected, toggleableState, setRole, onClick, disabled).
package androidx.compose.ui.semantics

class SemanticsPropertyKey(@JvmField val name: String) {
    /** Sets this property through a delegated property of the receiver. */
    fun setValue(receiver: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>?, value: Any?) = receiver.set(this, value)

    override fun toString() = name
}

class Role(@JvmField val value: Int)

object SemanticsProperties {
    @JvmField val InvisibleToUser = SemanticsPropertyKey("InvisibleToUser")
    @JvmField val Selected = SemanticsPropertyKey("Selected")
    @JvmField val ToggleableState = SemanticsPropertyKey("ToggleableState")
    @JvmField val Role = SemanticsPropertyKey("Role")
    @JvmField val OnClick = SemanticsPropertyKey("OnClick")
    @JvmField val Disabled = SemanticsPropertyKey("Disabled")
}

@JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(16)
@JvmField val selected = SemanticsProperties.Selected
@JvmField val toggleableState = SemanticsProperties.ToggleableState
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) = receiver.set(SemanticsProperties.Role, role)
/**
 * Stores the bare action; Compose stores the action with its label in an AccessibilityAction under
 * SemanticsActions.OnClick.
 */
fun onClick(receiver: SemanticsPropertyReceiver, action: Function0<Boolean>) = receiver.set(SemanticsProperties.OnClick, action)
fun disabled(receiver: SemanticsPropertyReceiver) = receiver.set(SemanticsProperties.Disabled, Unit)
