// Stand-in for androidx.activity's ContextAwareHelper and OnContextAvailableListener.
package androidx.activity.contextaware

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

fun interface OnContextAvailableListener {
    fun onContextAvailable(context: Context)
}

class ContextAwareHelper {
    private var mContext: Context? = null
    private val mListeners: MutableSet<OnContextAvailableListener> = CopyOnWriteArraySet()

    /** Tells listener at once when the context is already available, and keeps it for later dispatches either way. */
    fun addOnContextAvailableListener(listener: OnContextAvailableListener) {
        mContext?.let { listener.onContextAvailable(it) }
        mListeners.add(listener)
    }

    fun dispatchOnContextAvailable(context: Context) {
        mContext = context
        mListeners.forEach { it.onContextAvailable(context) }
    }
}
