package o0;

import androidx.compose.runtime.Composer;

/** rememberComposableLambda. */
public final class k_2 {
    public static e_2 d(int key, Object block, Composer composer) { return new e_2(composable.ComposableLambdaKt.composableLambda(key, block, composer).lambda); }
}
