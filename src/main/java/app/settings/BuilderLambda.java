/*
 * Sets launchSingleTop when invoked on navigation options, so a navigate call reuses the
 * destination already on top instead of stacking a second copy; any other receiver is returned
 * untouched.
 */
package app.settings;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

/** Lambdas by id: 22-24 are navigate() options (single top); 18 and 19 clear the semantics of the "+"/"-" glyphs. */
public final class BuilderLambda implements Function1 {
    public final int id;

    public BuilderLambda(int id) { this.id = id; }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof NavOptionsBuilder) ((NavOptionsBuilder) receiver).setLaunchSingleTop(true);
        return kotlin.Unit.INSTANCE;
    }
}
