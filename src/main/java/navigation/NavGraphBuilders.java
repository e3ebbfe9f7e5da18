/*
 * Adds a composable destination for route to builder, with no arguments and no deep links. The
 * transitions are null, so the NavHost's transitions apply, and content is the Function4 that
 * draws the destination.
 */
package navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

/** navigation-compose NavGraphBuilder.composable(route) { ... }. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class NavGraphBuilders {
    public static void composable(NavGraphBuilder builder, String route, Function4 content) {
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, content);
    }
}
