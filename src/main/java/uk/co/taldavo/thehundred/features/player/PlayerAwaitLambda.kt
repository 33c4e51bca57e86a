/*
 * A suspendable function object with two steps. On its first step it calls t on deferred, passing
 * itself as the continuation, and returns either that call's value or COROUTINE_SUSPENDED. When it
 * is resumed, it returns the value it was resumed with. The suppressions let the code read
 * Result.value, which is internal to the standard library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uk.co.taldavo.thehundred.features.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PlayerAwaitLambda(
    @JvmField val deferred: kotlinx.coroutines.d0<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return PlayerAwaitLambda(deferred, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as PlayerAwaitLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var value = result.value
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlinx.coroutines.a0.t1(value)
        } else {
            kotlinx.coroutines.a0.t1(value)
            // Set before the call, so that a later resumption takes the label-1 branch instead of
            // calling t a second time.
            this.label = 1
            value = deferred.t(this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return value
    }
}
