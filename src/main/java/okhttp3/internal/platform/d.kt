/*
 * Wraps fragment screen tracking and kotlinx.coroutines builders as static methods. d1 runs a
 * block in another context, in a suspend form and in a form that takes an explicit continuation.
 * z0 launches with a bit mask that decides which of its arguments are used.
 */
package okhttp3.internal.platform

import androidx.fragment.app.Fragment
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's own helpers that the optimizer gathered under this library package and short name:
 * a fragment's screen tracking, and the coroutine builders in the forms the callers use.
 */
object d {
    /**
     * Tracks the fragment as the screen [data] over its lifecycle (one event per resume/pause
     * visit, see [ScreenTrackingHelper]); the helper is returned for later updates of its data.
     */
    @JvmStatic
    fun P0(fragment: Fragment, data: TrackingEvent.Screen.Data): ScreenTrackingHelper =
        ScreenTrackingHelper(fragment, data)

    /** Runs [block] in [context] and returns its result: `withContext`. */
    @JvmStatic
    suspend fun <T> d1(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)

    /**
     * `withContext` for callers that hand the continuation in themselves (decompiled suspend
     * code): returns the result, or COROUTINE_SUSPENDED and resumes [continuation] later.
     */
    @JvmStatic
    fun d1(continuation: Continuation<Any?>, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? {
        // withContext is a suspend call, so it is wrapped in a suspend lambda that can be started
        // against the caller's continuation.
        val call: suspend () -> Any? = { withContext(context, block) }
        // Starts on the current thread without a dispatch, so the lambda runs up to its first
        // suspension before this returns.
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * `launch` in its defaults form: [context] null or bit 1 of [defaults] means no extra
     * context; bit 2 of [defaults] means the default start, else [start] is the ordinal of the
     * [CoroutineStart] to use.
     */
    @JvmStatic
    fun z0(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int
    ): Job {
        // Bit 1 wins over a given context, so defaults 1 launches with only the scope's context
        // even when context is non-null.
        val launchContext = if (context == null || defaults and 1 != 0) EmptyCoroutineContext else context
        // start indexes CoroutineStart.values(), in the order DEFAULT, LAZY, ATOMIC, UNDISPATCHED,
        // so 1 means LAZY. A value outside 0..3 throws when bit 2 is clear.
        val launchStart = if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.values()[start]
        return scope.launch(launchContext, launchStart, block)
    }
}
