/*
 * Resumes h.d: invokeSuspend stores the resumed value in g, sets the top bit of j and calls i.d
 * again with this object as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dev.chrisbanes.snapper

import androidx.compose.foundation.gestures.j1
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [h.d] call; resuming it re-enters [h.d].
 */
class e(
    @JvmField val i: h,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var a: h? = null
    @JvmField var c: j1? = null
    @JvmField var d = 0
    @JvmField var f = 0f
    @JvmField var g: Any? = null
    @JvmField var j = 0
    override fun invokeSuspend(`$result`: Any?): Any? {
        g = `$result`
        j = j or Int.MIN_VALUE
        // The null, 0 and 0f arguments are fixed values, not those of the first call.
        return i.d(null, 0, 0f, this)
    }
}
