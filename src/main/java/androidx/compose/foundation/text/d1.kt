/*
 * Acts as a one-argument function whose behaviour depends on the kind code stored in c. Kind 1,
 * which the first constructor always selects, inserts the captured collection f into the given
 * mutable list at index d and returns the Boolean result of addAll. Kind 2 moves the state object
 * held in f forward by the time since the previous frame, bounded by d. Any other kind expects an
 * IOException argument, calls c() on f while holding the lock of its d field, and returns Unit.
 */
package androidx.compose.foundation.text

import java.io.IOException
import kotlin.jvm.internal.Lambda

class d1 : Lambda<Any>, Function1<Any?, Any> {
    @JvmField val c: Int
    @JvmField val d: Int
    @JvmField val f: Any?

    constructor(index: Int, target: Any?) : super(1) {
        c = 1
        d = index
        f = target
    }

    constructor(target: Any?, index: Int, kind: Int) : super(1) {
        c = kind
        f = target
        d = index
    }

    override fun invoke(p1: Any?): Any {
        when (c) {
            1 -> @Suppress("UNCHECKED_CAST") return (p1 as MutableList<Any?>).addAll(d, f as Collection<Any?>)
            2 -> {
                val frameTimeNanos = (p1 as Number).toLong()
                val state = f as com.airbnb.lottie.compose.h
                val composition = state.j.value as com.airbnb.lottie.a? ?: return true
                // A stored frame time of Long.MIN_VALUE gives a delta of zero; otherwise the delta
                // is the gap between this frame time and the one stored in o, which is then
                // replaced.
                val deltaNanos = if ((state.o.value as Number).toLong() == Long.MIN_VALUE) 0L
                else frameTimeNanos - (state.o.value as Number).toLong()
                state.o.value = frameTimeNanos
                state.g()

                state.g()
                // Nanoseconds become whole milliseconds before the conversion to Float, so any
                // fraction of a millisecond is dropped. The result is then divided by
                // composition.b().
                val deltaMillis = (deltaNanos / 1_000_000L).toFloat()
                val iterations = (deltaMillis / composition.b())
                val absoluteProgress = state.j() * iterations
                val overshoot: Float =
                    if (state.j() < 0f) 0f - (state.i() + absoluteProgress)
                    else (state.i() + absoluteProgress) - 1f

                if (overshoot < 0f) {
                    com.airbnb.lottie.compose.h.f(state, g1.K(state.i(), 0f, 1f) + absoluteProgress)
                } else {
                    // Example: an overshoot of 1.3 gives laps 2. If state.h() + 2 exceeds d, f is
                    // called with the value in p, d is called with d, and false is returned.
                    // Otherwise laps drops to 1 and the remainder 0.3 is used, mirrored to 0.7
                    // when j() is negative.
                    var laps = (overshoot / 1f).toInt() + 1
                    if (state.h() + laps > d) {
                        com.airbnb.lottie.compose.h.f(state, (state.p.value as Number).toFloat())
                        com.airbnb.lottie.compose.h.d(state, d)
                        return false
                    }
                    com.airbnb.lottie.compose.h.d(state, state.h() + laps)
                    laps--
                    val progressInLap = overshoot - laps * 1f
                    com.airbnb.lottie.compose.h.f(state, if (state.j() < 0f) 1f - progressInLap else progressInLap + 0f)
                }
                return true
            }
            else -> {
                p1 as IOException
                val cache = f as okhttp3.internal.cache.d
                synchronized(cache.d) {
                    cache.c()
                }
                return Unit
            }
        }
    }
}
