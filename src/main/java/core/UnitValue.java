package core;

/** kotlin.Unit as the app code types it; returned where the callers ignore the result. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
}
