package r2;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.core.app.ServiceCompat;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** ServiceCompat.startForeground, painterResource and awaitEachGesture under obfuscated names. */
public final class z_2 {
    public static void x(Service service, int id, Notification notification) { ServiceCompat.startForeground(service, id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE); }
    public static Object g(PointerInputScope scope, Function2 block, Continuation continuation) { return ForEachGestureKt.awaitEachGesture(scope, block, continuation); }
    public static Object g(PointerInputScope scope, p.z_2 drag, Continuation continuation) { return drag.detect(scope, continuation); }
}
