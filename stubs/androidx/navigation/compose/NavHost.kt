// Stand-in for navigation-compose: a controller remembered in composition, a graph of composable destinations, and the host
// that shows the top destination (again when the back stack changes) and takes the activity's back presses.
package androidx.navigation.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

class NavHostController : NavController()

fun rememberNavController(): NavHostController = remember { NavHostController() }

class NavGraphBuilder(startDestination: String) {
    val graph = NavGraph(startDestination)

    fun composable(route: String, content: (NavBackStackEntry) -> Unit) {
        graph.nodes += NavDestination(route).also { it.content = content }
    }
}

fun NavHost(navController: NavHostController, startDestination: String, modifier: Modifier = Modifier, builder: NavGraphBuilder.() -> Unit) {
    val c = currentComposer.startRestartGroup(0x4e61)
    if (navController._graph == null) navController.graph = NavGraphBuilder(startDestination).apply(builder).graph
    // Back always pops here, even at the start destination, unlike navigation-compose, which takes
    // back presses only while more than one entry is on the stack.
    remember { (c.consume(LocalContext) as? ComponentActivity)?.onBackPressedDispatcher?.addCallback { navController.popBackStack() } }
    val entry = navController.currentBackStackEntry!!
    c.startReplaceableGroup(entry.destination.id)
    entry.destination.content!!(entry)
    c.endReplaceableGroup()
    c.endRestartGroup()?.updateScope({ _, _ -> NavHost(navController, startDestination, modifier, builder) })
}
