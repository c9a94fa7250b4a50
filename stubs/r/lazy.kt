// Stand-in for Compose foundation's LazyColumn (shrunk r.f_2.a) and its LazyListScope (g0_2, item adds one item): every item is composed, in order.
package r

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier


interface g0_2 {
    fun item(content: Function2<in Composer, in Int, *>)
}

object f_2 {
    @JvmStatic
    fun a(modifier: Modifier?, state: Any?, contentPadding: q.h0_2?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
          flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<in g0_2, *>, composer: Composer, changed: Int, defaults: Int) {
        val items = ArrayList<Function2<in Composer, in Int, *>>()
        content.invoke(object : g0_2 { override fun item(content: Function2<in Composer, in Int, *>) { items += content } })
        composer.node("LazyColumn", modifier) { items.forEach { it.invoke(composer, 0) } }
    }
}
