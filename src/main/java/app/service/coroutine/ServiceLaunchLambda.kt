/*
 * Runs one of three coroutine bodies on a receiver, chosen by caseId: cases 1 and 2 cast the
 * receiver to a BrightnessSliderService or a HemeraTileService and collect dimLevelFlow into a
 * BrightnessApplier, while other values call load on a SettingsRepository. invoke makes a fresh
 * instance through create and drives its invokeSuspend with a successful Unit result. label
 * records the resume point: 0 means first entry, 1 means resumed after the suspending call, and
 * any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.service.coroutine

import app.lanleno.DimmingKt.dimLevelFlow
import app.service.SettingsRepository
import com.bravarel.hemera.service.BrightnessSliderService
import com.bravarel.hemera.tile.HemeraTileService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Several suspend lambdas sharing one class; [caseId] selects which body runs.
 */
internal class ServiceLaunchLambda : SuspendLambda, Function2<CoroutineScope, Continuation<Any?>, Any?> {

    /**
     * Values 1 and 2 collect the veil level, any other value runs the last branch. The value is
     * fixed at construction and carried over by create.
     */
    val caseId: Int
    /**
     * Set to 1 before each suspending call so that a later resume through this continuation enters
     * the second branch.
     */
    var label: Int = 0
    /**
     * Holds the captured object.
     */
    var receiver: Any? = null

    /**
     * The arity of 2 handed to SuspendLambda matches the Function2 this class implements.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED

        when (this.caseId) {
            1 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        // label changes before collection starts, so a resume arriving while the
                        // collect body runs already sees state 1.
                        this.label = 1
                        val instance = this.receiver as BrightnessSliderService
                        val collector = BrightnessApplier(1, instance)

                        // Passing this as the completion means the end or failure of the collect
                        // body re-enters invokeSuspend with label 1.
                        suspend { dimLevelFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)

                        // The suspension marker is returned whether or not the started call
                        // finished synchronously.
                        return state
                    }

                    1 -> {
                        // A failed resume is rethrown here, and a successful one falls through to
                        // NoWhenBranchMatchedException.
                        result.throwOnFailure()
                        // The collected flow never completes normally.
                        throw NoWhenBranchMatchedException()
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }

            2 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        val instance = this.receiver as HemeraTileService
                        val collector = BrightnessApplier(2, instance)

                        suspend { dimLevelFlow.collect(collector) }.startCoroutineUninterceptedOrReturn(this)

                        return state
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The collected flow never completes normally.
                        throw NoWhenBranchMatchedException()
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }

            else -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val repo = this.receiver as SettingsRepository
                        // The cast above runs first, so a wrong receiver type throws while label
                        // is still 0.
                        this.label = 1
                        // If load returns without suspending, control falls through to return
                        // Unit; otherwise the lambda resumes later with label 1.
                        if (suspend { repo.load() }.startCoroutineUninterceptedOrReturn(this) === state) {
                            return state
                        }
                    }

                    // On resume, a failure is rethrown and a success finishes with Unit.
                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }
        }
    }

    /**
     * The scope argument is ignored; only the receiver and caseId move to the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val typedCompletion = completion as Continuation<Any?>
        return ServiceLaunchLambda(this.receiver, typedCompletion, this.caseId)
    }

    /**
     * Running a fresh copy leaves this instance at label 0, so it can be invoked again.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val lambda = create(scope, completion) as ServiceLaunchLambda
        return when (this.caseId) {
            // For the collecting cases, the result of invokeSuspend is discarded and suspension is
            // always reported.
            1, 2 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }
}
