// Stand-in for Compose material's Scaffold: a node holding its top bar, then its content.
package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

fun Scaffold(modifier: Modifier?, scaffoldState: Any?, topBar: Function2<in Composer, in Int, *>?, bottomBar: Any?, snackbarHost: Any?,
             floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?,
             drawerGesturesEnabled: Boolean, drawerShape: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
             drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Function3<in PaddingValues, in Composer, in Int, *>,
             composer: Composer, changed: Int, changed1: Int, defaults: Int) =
    composer.node("Scaffold", modifier) {
        topBar?.invoke(composer, 0)
        // Content always gets zero padding, and bottomBar, floatingActionButton and drawerContent
        // are never composed, unlike Compose's Scaffold.
        content.invoke(PaddingValues(0f), composer, 0)
    }
