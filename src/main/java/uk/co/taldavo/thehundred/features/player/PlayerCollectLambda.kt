/*
 * Same two-step flow as PlayerAwaitLambda, in its own class. Label 0 calls t on deferred with this
 * object as the continuation, label 1 returns the resumed value, and any other label throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uk.co.taldavo.thehundred.features.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PlayerCollectLambda(
    @JvmField val deferred: kotlinx.coroutines.d0<*>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), (Continuation<Any?>) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return PlayerCollectLambda(deferred, completion as Continuation<Any?>)
    }

    /**
     * invoke never steps the receiving object itself: create makes a fresh copy bound to the same
     * deferred and the given completion, and that copy starts at label 0 with
     * Result.success(Unit).
     */
    override fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as PlayerCollectLambda).invokeSuspend(Result.success(Unit))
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
            this.label = 1
            value = deferred.t(this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return value
    }
}
