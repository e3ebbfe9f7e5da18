package app.settings;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls navController.m() and then runs the stored pending action. Both variants behave the same.
 */
public final class ResumePendingAction implements Function0 {

    public final int variant;

    public final n3.b0_2 navController;

    public final Ref.ObjectRef pendingAction;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.navController.m();
                    Object action = this.pendingAction.element;
                    // If no pending action was stored, this fails through Intrinsics.throwUninitializedPropertyAccessException. By then
                    // navController.m() has already run, and the order is the same in both
                    // branches.
                    if (action == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumePendingAction");
                        throw null;
                    }
                    ((Function0) action).invoke();
                    break;
                }
            default:
                {
                    this.navController.m();
                    Object action = this.pendingAction.element;
                    if (action == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumePendingAction");
                        throw null;
                    }
                    ((Function0) action).invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public ResumePendingAction(n3.b0_2 navController, Ref.ObjectRef pendingAction, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.pendingAction = pendingAction;
    }
}
