package checks;

public final class Preconditions {
    public static void checkNotNull(Object o, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(o, name); }
}
