package i4;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt. */
public final class l_2 {
    private l_2() {}

    public static <T> ArrayList<T> T(T[] items) { return ArraysKt.filterNotNullTo(items, new ArrayList<T>()); }
}
