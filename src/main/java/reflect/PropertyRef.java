package reflect;

/** kotlin.reflect.KProperty (the delegated-properties table, read and discarded). */
public final class PropertyRef {
}
