// Stand-in for Compose's Updater: set puts a value on the open node when it is new or changed.
package androidx.compose.runtime

object Updater {
    @JvmStatic
    fun <T> set(composer: Composer, value: T, setter: Function2<i1.k_2, T, *>) {
        if (composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            setter.invoke(composer.node, value)
        }
    }
}
