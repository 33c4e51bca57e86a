/*
 * Implements a suspend lambda over a PointerInputScope as a state machine. invoke creates a fresh
 * instance through create, which stores the scope in c, and then starts invokeSuspend. The label
 * a_2 records progress: the first run passes the scope and a block b built from d to j.b0, and a
 * resume after suspension lands in case 1.
 */
package androidx.compose.foundation

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class c(
    @JvmField val d: e,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var c: Any? = null

    @JvmField
    var a_2: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = androidx.compose.foundation.c(d, completion as Continuation<Any?>)
        coroutine.c = value
        return coroutine
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (this.create(scope as PointerInputScope, continuation as Continuation<*>) as androidx.compose.foundation.c)
            .invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (a_2) {
            0 -> {
                result.getOrThrow()
                val pointerInput = c as PointerInputScope
                val block = b(d, null)
                // The label is set before the call so that, if j.b0 suspends and later resumes
                // this continuation, execution continues in case 1 instead of restarting.
                a_2 = 1
                if (kotlin.jvm.internal.j.b0(pointerInput, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // Rethrows any failure delivered on resume; a success completes with Unit.
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
