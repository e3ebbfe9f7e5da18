package app.settings;

import kotlin.jvm.functions.Function0;

/**
 * Calls navController.m() and then runs the stored pending action. Both variants behave the same.
 */
public final class ResumePendingAction implements Function0 {

    public final int variant;

    public final n3.b0_2 navController;

    public final u4.r_2 pendingAction;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.navController.m();
                    Object action = this.pendingAction.d;
                    // If no pending action was stored, this fails through u4.i_2.k. By then
                    // navController.m() has already run, and the order is the same in both
                    // branches.
                    if (action == null) {
                        u4.i_2.k("resumePendingAction");
                        throw null;
                    }
                    ((Function0) action).invoke();
                    break;
                }
            default:
                {
                    this.navController.m();
                    Object action = this.pendingAction.d;
                    if (action == null) {
                        u4.i_2.k("resumePendingAction");
                        throw null;
                    }
                    ((Function0) action).invoke();
                    break;
                }
        }
        return h4.n_2.a;
    }

    public ResumePendingAction(n3.b0_2 navController, u4.r_2 pendingAction, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.pendingAction = pendingAction;
    }
}
