/*
 * Runs as a suspending state machine over pointer events for one gesture. Label 0 waits for the
 * first change with q2.b. Label 1 resumes with that change, calls gestureState.a() and starts
 * reading events with j0.b. Label 2 handles each event until no change shares the first change's
 * id with d set, then calls gestureState.c(). scope and down are written to fields before each
 * suspension because a resume reads them back from there.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.gestures.q2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Calls a() on the first press and c() once that pointer is no longer pressed.
class a1(gestureState: k1, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.g(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the first change. Its id a is compared with each later change to follow the same
     * pointer.
     */
    lateinit var down: androidx.compose.ui.input.pointer.r
    /**
     * 0 means not started, 1 means waiting for the first change, and 2 means waiting for a later
     * event. Any other value throws.
     */
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null
    @JvmField val gestureState: k1 = gestureState

    /**
     * Each call gets a fresh instance, with its own label and down, holding the scope it was
     * given.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val handler = a1(gestureState, completion)
        handler.scope = value
        return handler
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as androidx.compose.ui.input.pointer.j0, p2 as Continuation<*>) as a1)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        val down: androidx.compose.ui.input.pointer.r
        val scope: androidx.compose.ui.input.pointer.j0
        var event: Any?
        if (state == 2) {
            down = this.down
            scope = this.scope as androidx.compose.ui.input.pointer.j0
            kotlinx.coroutines.a0.t1(result)
            event = result
        } else {
            val firstDown: Any?
            if (state == 1) {
                scope = this.scope as androidx.compose.ui.input.pointer.j0
                kotlinx.coroutines.a0.t1(result)
                firstDown = result
            } else if (state == 0) {
                kotlinx.coroutines.a0.t1(result)
                scope = this.scope as androidx.compose.ui.input.pointer.j0
                this.scope = scope
                // label is set before the call, so if it suspends, the resume goes to the state-1
                // path.
                label = 1
                firstDown = q2.b(scope, androidx.compose.ui.input.pointer.j.Main, true, this)
                if (firstDown === suspended) {
                    return suspended
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            down = firstDown as androidx.compose.ui.input.pointer.r
            val downPosition = down.c_2
            gestureState.a()
            this.scope = scope
            this.down = down
            label = 2
            event = androidx.compose.ui.input.pointer.j0.b(scope, this)
            if (event === suspended) {
                return suspended
            }
        }
        // Scans the event's changes for one with the same id as down and d true, stopping at the
        // first hit. For example, with changes [id 2 d=true, id 1 d=false] and down id 1, nothing
        // matches, so c() runs and the gesture ends.
        do {
            val changes = (event as androidx.compose.ui.input.pointer.i).a
            val size = changes.size
            var stillPressed = false
            for (index in 0 until size) {
                val change = changes[index] as androidx.compose.ui.input.pointer.r
                if (androidx.compose.ui.input.pointer.q.a(change.a, down.a) && change.d) {
                    stillPressed = true
                    break
                }
            }
            if (!stillPressed) {
                gestureState.c()
                return Unit
            }
            this.scope = scope
            this.down = down
            label = 2
            event = androidx.compose.ui.input.pointer.j0.b(scope, this)
        } while (event !== suspended)
        return suspended
    }
}
