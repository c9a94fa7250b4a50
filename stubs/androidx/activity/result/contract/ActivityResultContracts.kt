// Stand-in for androidx.activity's result contracts: what a launch asks for (here permissions) and how the answer reads.
package androidx.activity.result.contract

import android.content.pm.PackageManager

abstract class ActivityResultContract<I, O> {
    /**
     * androidx contracts build an Intent; here they only name permissions.
     */
    abstract fun permissions(input: I): Array<String>
    abstract fun parseResult(grantResults: IntArray): O
}

object ActivityResultContracts {
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun permissions(input: String) = arrayOf(input)
        override fun parseResult(grantResults: IntArray) = grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
    }
}
