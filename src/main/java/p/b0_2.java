package p;

/** DragGestureDetectorKt (a static read left by R8). */
public final class b0_2 {
    public static final float a = 0f;
}
