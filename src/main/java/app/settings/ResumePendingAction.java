package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import navigation.AppNavController;

/**
 * Calls navController.popBackStack() and then runs the stored pending action. Both variants behave the same.
 */
public final class ResumePendingAction implements Function0 {

    public final int variant;

    public final AppNavController navController;

    public final Ref.ObjectRef pendingAction;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.navController.popBackStack();
                    Object action = this.pendingAction.element;
                    // If no pending action was stored, this fails through Intrinsics.throwUninitializedPropertyAccessException. By then
                    // navController.popBackStack() has already run, and the order is the same in both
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
                    this.navController.popBackStack();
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

    public ResumePendingAction(AppNavController navController, Ref.ObjectRef pendingAction, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.pendingAction = pendingAction;
    }
}
