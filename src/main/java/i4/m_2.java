package i4;

import java.util.List;

/** kotlin collections: a0 is first(), f0 is last(). */
public final class m_2 {
    public static Object a0(List list) { return kotlin.collections.CollectionsKt.first(list); }
    public static Object f0(List list) { return kotlin.collections.CollectionsKt.last(list); }
}
