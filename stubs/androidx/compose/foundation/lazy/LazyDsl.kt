// Stand-in for Compose foundation's LazyColumn and its LazyListScope (item adds one item): every item is composed, in order.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

interface LazyListScope {
    fun item(content: Function2<in Composer, in Int, *>)
}

fun LazyColumn(modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverseLayout: Boolean, verticalArrangement: Any?, horizontalAlignment: Any?,
               flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<in LazyListScope, *>, composer: Composer, changed: Int, defaults: Int) {
    val items = ArrayList<Function2<in Composer, in Int, *>>()
    content.invoke(object : LazyListScope { override fun item(content: Function2<in Composer, in Int, *>) { items += content } })
    // reverseLayout, contentPadding, state and the arrangements are ignored here, unlike Compose's
    // LazyColumn.
    composer.node("LazyColumn", modifier) { items.forEach { it.invoke(composer, 0) } }
}
