package h4;

/** kotlin.Unit as the app code types it; returned where the callers ignore the result. */
public final class n_2 {
    public static final n_2 a = new n_2();
}
