// Stand-in for androidx.activity's ContextAwareHelper and OnContextAvailableListener (a: the context is available).
package androidx.activity.contextaware

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

fun interface OnContextAvailableListener {
    fun a()
}

class ContextAwareHelper {
    @JvmField var mContext: Context? = null
    @JvmField val mListeners: MutableSet<OnContextAvailableListener> = CopyOnWriteArraySet()

    fun dispatchOnContextAvailable(context: Context) {
        mContext = context
        mListeners.forEach { it.a() }
    }
}
