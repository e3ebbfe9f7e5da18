package app.settings;

import screen.brightness.TabKind;

/**
 * Variants 0 and 1 both set false and variant 2 selects TabKind.TIME. Every other value, including
 * unexpected ones, selects TabKind.LIGHT.
 */
public final class StateAction implements t4.a_2 {

    public final int variant;

    public final t4.c_2 setter;

    @Override
    public final Object a() {
        int variant = this.variant;
        t4.c_2 setter = this.setter;
        switch (variant) {
            case 0:
                setter.g(Boolean.FALSE);
                break;
            case 1:
                setter.g(Boolean.FALSE);
                break;
            case 2:
                setter.g(TabKind.TIME);
                break;
            default:
                setter.g(TabKind.LIGHT);
                break;
        }
        return h4.n_2.a;
    }

    public StateAction(t4.c_2 setter, int variant) {
        this.variant = variant;
        this.setter = setter;
    }
}
