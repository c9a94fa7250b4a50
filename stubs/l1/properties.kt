// Stand-in for Compose's semantics properties: keys (z_2), SemanticsProperties (u_2: f_3 InvisibleToUser), Role (h_2), and the
// receiver's setters (x_2: a the delegated properties, i selected, k toggleableState, l role, e onClick, b disabled).
package l1


class z_2(@JvmField val name: String) {
    /** Sets this property through a delegated property of the receiver. */
    fun a(receiver: a0_2, property: kotlin.reflect.KProperty<*>?, value: Any?) = receiver.c(this, value)

    override fun toString() = name
}

class h_2(@JvmField val a: Int)

object u_2 {
    @JvmField val a_5: u_2 = this
    @JvmField val f_3 = z_2("InvisibleToUser")
    @JvmField val selected = z_2("Selected")
    @JvmField val toggleableState = z_2("ToggleableState")
    @JvmField val role = z_2("Role")
    @JvmField val onClick = z_2("OnClick")
    @JvmField val disabled = z_2("Disabled")
}

object x_2 {
    @JvmField val a: Array<kotlin.reflect.KProperty<*>?> = arrayOfNulls(16)
    @JvmField val i = u_2.selected
    @JvmField val k = u_2.toggleableState
    @JvmStatic fun l(receiver: a0_2, role: Int) = receiver.c(u_2.role, role)
    @JvmStatic fun e(receiver: a0_2, action: Function0<Boolean>) = receiver.c(u_2.onClick, action)
    @JvmStatic fun b(receiver: a0_2) = receiver.c(u_2.disabled, Unit)
}
