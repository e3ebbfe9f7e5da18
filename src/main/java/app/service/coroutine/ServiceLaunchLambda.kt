@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.service.coroutine

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.lanleno.ScreenFlows
import app.lanleno.dimLevelFlow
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
     * Values 0 to 9 each select a body, and any other value runs the last branch. The value is
     * fixed at construction and carried over by create.
     */
    val caseId: Int
    /**
     * Starts at 0 and is set to the next resume point just before each suspending call, so a
     * resumption enters the matching branch.
     */
    var label: Int = 0
    /**
     * Holds the captured object for every case except 9. Case 9 keeps its CoroutineScope here,
     * rewritten before each suspension.
     */
    var receiver: Any? = null

    /**
     * Only used for case 9. The receiver stays null until create fills it with the scope.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        this.caseId = 9
    }

    /**
     * Arity 2 matches the (CoroutineScope, Continuation) shape of invoke.
     */
    constructor(receiver: Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED

        when (this.caseId) {
            0 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val counter = u4.p_2()
                        val node = this.receiver as b0.f2_2
                        val flow = node.r.a
                        val collector = a0.j_2(counter, 1, node)
                        // The label changes before the call because the call may resume this
                        // continuation before returning.
                        this.label = 1
                        g5.x_2.i(flow, collector, this)
                        return state
                    }

                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }

            1 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        this.label = 1
                        val instance = this.receiver as BrightnessSliderService
                        val collector = BrightnessApplier(1, instance)

                        dimLevelFlow.d.a(collector, this)

                        return state
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The collected flow never completes normally.
                        throw d5.o_2()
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

                        ScreenFlows.dimLevelFlow.d.a(collector, this)

                        return state
                    }

                    1 -> {
                        result.throwOnFailure()
                        // The collected flow never completes normally.
                        throw d5.o_2()
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }

            3 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val repo = this.receiver as SettingsRepository
                        this.label = 1
                        // If load finishes without suspending, control falls through to the final
                        // return Unit, the same end as resuming at label 1.
                        if (repo.load(this) === state) {
                            return state
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            4 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val node = this.receiver as m.l0_2
                        this.label = 1
                        if (m.l0_2.r(node, this) === state) {
                            return state
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            5 -> {
                val node = this.receiver as n1.b0_2
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val handler: PointerInputEventHandler = node.t
                        // Labels 1 and 2 share one resume branch, so either value ends the body.
                        this.label = 2
                        // Runs the handler with this lambda as its continuation.
                        val invocation: suspend n1.b0_2.() -> Unit = { with(handler) { invoke() } }
                        if (invocation.startCoroutineUninterceptedOrReturn(node, this) === state) {
                            return state
                        }
                    }

                    1, 2 -> result.throwOnFailure()

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            6 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val first = u4.p_2()
                        val second = u4.p_2()
                        val third = u4.p_2()
                        val node = this.receiver as o.d0_2
                        val flow = node.r.a
                        val collector = h5.h_2(first, second, third, node, 1)
                        this.label = 1
                        g5.x_2.i(flow, collector, this)
                        return state
                    }

                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }

            7 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val node = this.receiver as o.i0_2
                        this.label = 1
                        if (p.h0_2.f(node, null, this) === state) {
                            return state
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }

            8 -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val source = (this.receiver as p.z0_2).g
                        this.label = 1
                        // The call's value is returned unchanged. COROUTINE_SUSPENDED hands
                        // control back, and any other value is this lambda's result at once.
                        return d5.x_2.d(a0.k_2(source, null, 12), this)
                    }

                    1 -> {
                        result.throwOnFailure()
                        // After a resume, the delivered value becomes the result.
                        return result.getOrNull()
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
            }

            9 -> {
                val scope: CoroutineScope
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        scope = this.receiver as CoroutineScope
                    }

                    1 -> {
                        scope = this.receiver as CoroutineScope
                        result.throwOnFailure()
                    }

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                // Waits for one frame after another while the scope is active.
                while (d5.x_2.o(scope.coroutineContext)) {
                    val onFrame = m.f1_2(23)
                    // Locals do not survive a suspension, so the scope is stored here and cast
                    // back in branch 1.
                    this.receiver = scope
                    this.label = 1
                    // Every frame wait suspends at most once. After a resume, the loop test runs
                    // again, so the body only ends once the scope check returns false.
                    if (e0.i_2.p(context).d(onFrame, this) === state) {
                        return state
                    }
                }
                return Unit
            }

            else -> {
                when (this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val holder = this.receiver as p.f1_2
                        this.label = 1
                        if (holder.c(this) === state) {
                            return state
                        }
                    }

                    1 -> result.throwOnFailure()

                    else -> throw IllegalStateException(
                        "call to 'resume' before 'invoke' with coroutine"
                    )
                }
                return Unit
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val typedCompletion = completion as Continuation<Any?>
        // Case 9 takes the argument as its receiver. Every other case keeps its captured receiver
        // and ignores the argument.
        if (this.caseId == 9) {
            val lambda = ServiceLaunchLambda(2, typedCompletion)
            lambda.receiver = value
            return lambda
        }
        // A new instance per start means the label begins at 0 and no two runs share state.
        return ServiceLaunchLambda(this.receiver, typedCompletion, this.caseId)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each call runs on a fresh copy from create, so this instance stays at label 0 and can be
        // invoked again.
        val lambda = create(scope, completion) as ServiceLaunchLambda
        return when (this.caseId) {
            // Cases 1 and 2 drop the body's return value and always report COROUTINE_SUSPENDED.
            // Their label-0 branch either returns that same marker or throws.
            1, 2 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }

            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }
}
