/*
 * A suspending lambda that receives a pointer scope and runs a new a1 for the same gestureState
 * through y on that scope. It finishes with Unit once that call returns, either at once or after
 * resuming at label 1.
 */
package androidx.compose.foundation.text

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class b1(gestureState: k1, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.h(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null
    @JvmField val gestureState: k1 = gestureState

    /**
     * Stores the scope on a fresh instance, so separate calls do not share label state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val handler = b1(gestureState, completion)
        handler.scope = value
        return handler
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as androidx.compose.ui.input.pointer.y, p2 as Continuation<*>) as b1)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlinx.coroutines.a0.t1(result)
        } else {
            kotlinx.coroutines.a0.t1(result)
            val scope = this.scope as androidx.compose.ui.input.pointer.y
            val block = a1(gestureState, null)
            // Set before calling y, so a resume only checks the result and returns Unit.
            this.label = 1
            if ((scope as androidx.compose.ui.input.pointer.k0).y(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
