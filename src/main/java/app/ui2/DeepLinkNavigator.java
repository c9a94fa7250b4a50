/*
 * Binds a navigation function to a NavigatorHolder and exposes it as a Kotlin Function1, so
 * invoking it with a NavigationRoute moves the holder's NavController to that route. The route
 * string becomes a route URI, is matched as a deep link against the controller's current graph,
 * and the matched destination is opened with its default arguments merged in and options built
 * from a NavOptionsInit for the holder. A route with no match throws IllegalArgumentException.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDeepLinkRequest;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavOptionsInit;
import app.navigation.NavigationRoute;
import app.navigation.NavigatorHolder;

public final class DeepLinkNavigator extends FunctionReferenceImpl implements Function1 {

    /**
     * The receiver must be a NavigatorHolder, since invoke casts it without checking.
     */
    public DeepLinkNavigator(final Object receiver) {
        super(1, receiver, NavigatorHolder.class, "navigateUp", "navigateUp(Lcom/example/howlmusic/navigation/TopLevelDestination;)V", 0);
    }

    @Override
    public final Object invoke(Object topLevelDestination) {
        NavigationRoute destination = (NavigationRoute) topLevelDestination;
        Intrinsics.checkNotNullParameter(destination, "p0");
        NavigatorHolder holder = (NavigatorHolder) this.receiver;
        final NavController navController = holder.navController;
        final String route = destination.route;
        final NavOptionsInit optionsInit = new NavOptionsInit(holder);
        // Navigates to the route by resolving it as a deep link in the navigation graph.
        Intrinsics.checkNotNullParameter(route, "route");
        NavOptions navOptions = NavOptionsBuilderKt.navOptions(optionsInit);
        // createRoute turns the route into the URI form that deep links in the graph are matched
        // against.
        Uri uri = Uri.parse(NavDestination.Companion.createRoute(route));
        if (uri == null) {
            IllegalStateException exception = new IllegalStateException("Uri.parse(this) must not be null");
            sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        } else {
            NavDeepLinkRequest request = new NavDeepLinkRequest(uri);
            NavGraph graph = navController._graph;
            // A graph must already be set on the controller; a null graph fails here rather than
            // inside matchDeepLink.
            Intrinsics.checkNotNull(graph);
            NavDestination.DeepLinkMatch deepLinkMatch = graph.matchDeepLink(request);
            if (deepLinkMatch != null) {
                // Merges the destination's default argument values into those parsed from the URI;
                // the fallback below keeps the bundle non-null so the intent can be stored in it.
                Bundle args = deepLinkMatch.destination.addInDefaultArgs(deepLinkMatch.matchingArgs);
                if (args == null) {
                    args = new Bundle();
                }

                NavDestination node = deepLinkMatch.destination;
                Intent intent = new Intent();
                intent.setDataAndType(uri, null);
                intent.setAction(null);
                // Stores a synthetic Intent under the key NavController uses for the deep-link
                // intent, so the destination sees the URI as if a deep link had opened it.
                args.putParcelable("android-support-nav:controller:deepLinkIntent", intent);
                navController.navigate(node, args, navOptions, null);
            } else {
                throw new IllegalArgumentException("Navigation destination that matches request " + request + " cannot be found in the navigation graph " + navController._graph);
            }
        }
        return Unit.INSTANCE;
    }

    /** Cuts the error's stack trace after the last frame of the named class. */
    private static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        // Keeps the index of the last frame of the named class; with none, last stays -1 and the
        // whole trace is kept. For example, with frames A, X, B, X, C and X named, last is 3 and
        // only C remains.
        for (int i = 0; i < trace.length; i++) if (classNameToDrop.equals(trace[i].getClassName())) last = i;
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
