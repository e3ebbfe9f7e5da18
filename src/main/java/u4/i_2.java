package u4;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics. */
public final class i_2 {
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }
    public static void f(Object o, String name) { Intrinsics.checkNotNullParameter(o, name); }
    public static void e(Object o, String name) { Intrinsics.checkNotNullExpressionValue(o, name); }
    public static void k(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }
}
