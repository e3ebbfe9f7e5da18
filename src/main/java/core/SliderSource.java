package core;

/** kotlin.Unit. */
public final class SliderSource {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
