package l;

/** An AnimatedContentScope as the app code receives it. */
public final class l_2 {
    public final Object scope;

    public l_2(Object scope) { this.scope = scope; }
}
