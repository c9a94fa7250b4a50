/*
 * Wraps a route and a nav controller, and builds the navigation options for top-level
 * destinations.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/** A destination reached from the top level, by its route. */
class NavigationRoute(@JvmField val route: String)

/** Holds the controller that top-level navigation goes through (DeepLinkNavigator). */
class NavigatorHolder(@JvmField val navController: NavController)

/** Top-level options: back pops to the graph's start (when it is on the stack), and a destination already on top is not stacked twice. */
class NavOptionsInit(private val holder: NavigatorHolder) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        val graph = holder.navController.graph
        // The !! throws if the graph has no node for its start route; saveState here with
        // restoreState below keeps the popped destinations' state and brings it back on return.
        builder.popUpTo(graph.findNode(graph.startDestinationRoute)!!.id) { saveState = true }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
