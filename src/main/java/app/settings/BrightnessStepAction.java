package app.settings;

/**
 * Step 0 is -60, 1 is +60, 2 is -5, and any other value is +5. Nothing here clamps, so 30 with
 * step 0 gives -30.
 */
public final class BrightnessStepAction implements t4.a_2 {
    public final int step;
    public final e0.j1_2 brightnessState;

    public BrightnessStepAction(e0.j1_2 intState, int i) {
        this.step = i;
        this.brightnessState = intState;
    }

    @Override
    public final Object a() {
        int i = this.step;
        e0.j1_2 brightnessState = this.brightnessState;
        switch (i) {
            case 0:
                brightnessState.i(brightnessState.h() - 60);
                break;
            case 1:
                brightnessState.i(brightnessState.h() + 60);
                break;
            case 2:
                brightnessState.i(brightnessState.h() - 5);
                break;
            default:
                brightnessState.i(brightnessState.h() + 5);
                break;
        }
        return h4.n_2.a;
    }
}
