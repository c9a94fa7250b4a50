// Stand-in for androidx.navigation: destinations known by route (deep link android-app://androidx.navigation/<route>), a graph
// matching deep links, options (pop up to a destination on the stack, single top) and a controller whose back stack is state, so its host shows the top.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf

open class NavDestination(@JvmField val route: String?) {
    /**
     * The id is the hash of the bare route here; androidx hashes the full android-app deep-link
     * route, so ids differ from the library's.
     */
    val id: Int get() = route.hashCode()

    /** What the host shows for this destination. */
    @JvmField var content: ((NavBackStackEntry) -> Unit)? = null

    class DeepLinkMatch(@JvmField val destination: NavDestination, @JvmField val matchingArgs: Bundle?)

    /** The destination's default arguments (none here) with args; null when both are empty. */
    fun addInDefaultArgs(args: Bundle?): Bundle? = if (args == null || args.isEmpty) null else Bundle(args)

    open fun matchDeepLink(request: NavDeepLinkRequest): DeepLinkMatch? =
        if (route != null && request.uri.toString() == createRoute(route)) DeepLinkMatch(this, null) else null

    override fun toString() = "Destination(route=$route)"

    companion object {
        fun createRoute(route: String?) = if (route != null) "android-app://androidx.navigation/$route" else ""
    }
}

class NavGraph(@JvmField val startDestinationRoute: String) : NavDestination(null) {
    @JvmField val nodes = ArrayList<NavDestination>()

    /**
     * Looks only at this graph's own nodes; androidx also searches parent graphs.
     */
    fun findNode(route: String?) = nodes.firstOrNull { it.route == route }

    override fun matchDeepLink(request: NavDeepLinkRequest): DeepLinkMatch? = nodes.firstNotNullOfOrNull { it.matchDeepLink(request) }

    override fun toString() = "NavGraph(startDestination=$startDestinationRoute, nodes=$nodes)"
}

class NavDeepLinkRequest(@JvmField val uri: Uri) {
    override fun toString() = "NavDeepLinkRequest{ uri=$uri }"
}

class NavOptions(@JvmField val singleTop: Boolean, @JvmField val popUpToId: Int, @JvmField val popUpToInclusive: Boolean)

class PopUpToBuilder {
    var inclusive = false
    var saveState = false
}

class NavOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
    private var popUpToId = -1
    private var inclusive = false

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToId = id
        inclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) = popUpTo(route.hashCode(), popUpToBuilder)

    /**
     * The restoreState and saveState settings are dropped here; androidx keeps them in NavOptions.
     */
    fun build() = NavOptions(launchSingleTop, popUpToId, inclusive)
}

class NavBackStackEntry(@JvmField val destination: NavDestination, @JvmField val arguments: Bundle?)

open class NavController {
    @JvmField var _graph: NavGraph? = null
    private val backStack = mutableStateOf(emptyList<NavBackStackEntry>())

    /** The top of the back stack; a read in composition follows it. */
    val currentBackStackEntry: NavBackStackEntry? get() = backStack.value.lastOrNull()

    var graph: NavGraph
        get() = _graph ?: error("You must call setGraph() before calling getGraph()")
        set(graph) {
            _graph = graph
            if (backStack.value.isEmpty()) backStack.value = listOf(NavBackStackEntry(graph.findNode(graph.startDestinationRoute)!!, null))
        }

    fun navigate(node: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Any?) {
        var stack = backStack.value
        if (navOptions != null && navOptions.popUpToId != -1) {
            val at = stack.indexOfLast { it.destination.id == navOptions.popUpToId }
            if (at >= 0) stack = stack.subList(0, if (navOptions.popUpToInclusive) at else at + 1)
        }
        if (navOptions?.singleTop == true && stack.lastOrNull()?.destination === node) stack = stack.dropLast(1)
        backStack.value = stack + NavBackStackEntry(node, args)
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit) =
        navigate(_graph!!.findNode(route)!!, null, NavOptionsBuilder().apply(builder).build(), null)

    /** Pops the top destination; false when only the start is left. */
    fun popBackStack(): Boolean {
        // The start destination is never popped here; androidx can pop it as well.
        if (backStack.value.size < 2) return false
        backStack.value = backStack.value.dropLast(1)
        return true
    }
}
