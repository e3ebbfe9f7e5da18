package core;

/** kotlin.Pair as (title, action). */
public final class TitledAction {
    public final Object title;
    public final Object action;

    public TitledAction(Object title, Object action) {
        this.title = title;
        this.action = action;
    }
}
