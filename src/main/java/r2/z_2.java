package r2;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** painterResource and awaitEachGesture under obfuscated names. */
public final class z_2 {
    public static f1.b_2 q(int id, androidx.compose.runtime.Composer composer, int changed) { return new f1.b_2(painter.PainterResources.painterResource(id, composer, changed)); }
    public static Object g(PointerInputScope scope, Function2 block, Continuation continuation) { return ForEachGestureKt.awaitEachGesture(scope, block, continuation); }
}
