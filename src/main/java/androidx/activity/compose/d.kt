/*
 * Runs one of four lambda bodies over up to five captured values, chosen by the selector c.
 * Selectors 0 and 2 take a p0 scope and return an o0: 0 registers an activity-result launcher, and
 * 2 attaches and updates a popup. Selector 1 draws a text cursor, and any higher selector copies
 * tracker configuration onto a tracker. What d, f_2, g_2, i and j_2 hold depends on the selector,
 * so each constructor must fill them in the order its branch reads them.
 */
package androidx.activity.compose

import androidx.compose.foundation.text.b2
import androidx.compose.foundation.text.g1
import androidx.compose.foundation.text.n1
import androidx.compose.runtime.o0
import androidx.compose.runtime.p0
import androidx.compose.runtime.r2
import androidx.compose.ui.graphics.m
import androidx.compose.ui.node.e0
import androidx.compose.ui.text.input.o
import androidx.compose.ui.window.u
import androidx.compose.ui.window.x

import com.fasterxml.jackson.annotation.u0
import com.snowplowanalytics.core.tracker.n

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Shared lambda body; [c] selects which body runs with the captured values.
 */
class d(
    @JvmField val d: Any?,
    @JvmField val f_2: Any?,
    @JvmField val g_2: Any?,
    @JvmField val i: Any?,
    @JvmField val j_2: Any?,
    @JvmField val c: Int,
) : (Any?) -> Any? {

    /**
     * Stores testTag in g_2 and properties in i, the reverse of their parameter order, because the
     * popup branch reads them back from those fields.
     */
    constructor(
        popup: u,
        onDismissRequest: () -> Unit,
        properties: x,
        testTag: String,
        layoutDirection: androidx.compose.ui.unit.j,
    ) : this(popup, onDismissRequest, testTag, properties, layoutDirection, 2)

    fun invoke(scope: p0): o0 {
        when (c) {
            0 -> {
                val launcherHolder = d as a
                val registry = f_2 as androidx.activity.result.g
                val key = g_2 as String
                val contract = i as androidx.activity.result.contract.b<Any?, Any?>
                val currentOnResult = j_2 as r2<*>
                // The callback b(currentOnResult, 0) reads the state's value on each result, so a
                // changed onResult takes effect without registering again; the returned launcher
                // is kept in the holder's a field.
                launcherHolder.a = registry.c(key, contract, b(currentOnResult, 0))
                return c(launcherHolder, 0)
            }

            else -> {
                val popup = d as u
                val params = popup.K
                // Every selector other than 0 lands here. The popup view is added to J with its
                // own params K before popup.k applies the dismiss callback, properties, test tag
                // and layout direction.
                popup.J.addView(popup, params)
                popup.k(
                    f_2 as () -> Unit,
                    i as x,
                    g_2 as String,
                    j_2 as androidx.compose.ui.unit.j,
                )
                return c(popup, 10)
            }
        }
    }

    override fun invoke(o1: Any?): Any? {
        when (c) {
            0 -> return invoke(o1 as p0)

            1 -> {
                val drawScope = o1 as androidx.compose.ui.graphics.drawscope.e
                val nodeScope = drawScope as e0
                nodeScope.b()
                val alpha = g1.K(
                    ((d as androidx.compose.animation.core.d<*, *>).c() as Number).toFloat(),
                    0f,
                    1f,
                )
                // The value from d is passed through g1.K with bounds 0 and 1 and used as the
                // cursor alpha; when it is 0, only the earlier b() call happens.
                if (alpha != 0f) {
                    val offsetMapping = f_2 as o
                    val selection = (g_2 as androidx.compose.ui.text.input.v).b
                    // The selection is a packed Long, and its high 32 bits are the offset used
                    // here. For 0x0000000500000007 the shift gives 5, which offsetMapping.n then
                    // maps into the transformed text.
                    val transformedOffset = offsetMapping.n((selection shr 32).toInt())
                    val layoutResult = (i as b2).c()
                    val textLayout = layoutResult?.a
                    // Without a layout result the cursor falls back to an empty rectangle at the
                    // origin.
                    val cursorRect = if (textLayout != null) {
                        textLayout.c(transformedOffset)
                    } else {
                        androidx.compose.ui.geometry.d(0f, 0f, 0f, 0f)
                    }
                    val cursorWidth = nodeScope.c0(n1.b)
                    val halfWidth = cursorWidth / 2
                    // Half the width is added to cursorRect.a_2. Take width 2, an a_2 of 99 and an
                    // area 100 wide: cursorX is 100 and maxX is 99, so the check below moves it to
                    // 99. The left side is never clamped.
                    var cursorX = cursorRect.a_2 + halfWidth
                    // keep the cursor inside the drawing bounds
                    val maxX = androidx.compose.ui.geometry.f.d(nodeScope.i()) - halfWidth
                    if (cursorX > maxX) {
                        cursorX = maxX
                    }
                    // Both points share cursorX, so the stroke is a vertical line from
                    // cursorRect.b to cursorRect.d.
                    val start = u0.l(cursorX, cursorRect.b)
                    val end = u0.l(cursorX, cursorRect.d)
                    androidx.compose.ui.graphics.drawscope.g.p(
                        drawScope,
                        j_2 as m,
                        start,
                        end,
                        cursorWidth,
                        alpha,
                        432,
                    )
                }
                return Unit
            }

            2 -> return invoke(o1 as p0)

            else -> {
                return invokeTracker(tracker = o1 as n)
            }
        }
    }

    /**
     * Most settings are written only while tracker.c is false, so once it is true they keep their
     * values. The emitter reference, device platform, session switch, both state-machine toggles,
     * anonymisation changes, GDPR data and global contexts are applied either way.
     */
    private fun invokeTracker(tracker: n): Any? {
        tracker.j_2 = d as com.snowplowanalytics.core.tracker.k
        val config = f_2 as com.snowplowanalytics.core.tracker.o
        val appId = config.q()
        if (!tracker.c) {
            tracker.v_2 = appId
        }
        val base64Encoded = config.c()
        if (!tracker.c) {
            tracker.l = base64Encoded
        }
        val devicePlatform = config.e()
        tracker.H = devicePlatform
        val logLevel = config.k()
        if (!tracker.c) {
            tracker.I = logLevel
        }
        val loggerDelegate = config.l()
        if (!tracker.c) {
            androidx.compose.ui.text.input.j.e_2 = loggerDelegate
                ?: io.reactivex.internal.operators.observable.l()
        }
        val sessionContext = config.p()
        // The session switch runs under the tracker's lock. An existing session is closed through
        // tracker.b() and dropped when session context is off. A new one is created when session
        // context is on and none exists, and other combinations leave tracker.k untouched.
        synchronized(tracker) {
            tracker.x = sessionContext
            val session = tracker.k
            if (session != null && !sessionContext) {
                tracker.b()
                tracker.k = null
            } else if (session == null && sessionContext) {
                val emptyCallbacks = arrayOf<Runnable?>(null, null, null, null)
                val callbacks = tracker.w_2
                // The tracker's callback array is used only when it has exactly four entries; any
                // other size is replaced by four nulls.
                val sessionCallbacks = if (callbacks.size == 4) callbacks else emptyCallbacks
                // Creation reads tracker.m and tracker.n, which this method only updates further
                // down, so a new session receives the timeouts held before this call; moving the
                // timeout block above changes that.
                tracker.k = com.snowplowanalytics.core.session.b.r.c(
                    tracker.d_2,
                    tracker.m,
                    tracker.n,
                    tracker.o,
                    tracker.a_2,
                    sessionCallbacks,
                )
            }
        }
        val applicationContext = config.b()
        if (!tracker.c) {
            tracker.A = applicationContext
        }
        val platformContext = config.m()
        if (!tracker.c) {
            tracker.z = platformContext
        }
        val geoLocationContext = config.h()
        if (!tracker.c) {
            tracker.y = geoLocationContext
        }
        // Each flag either registers a fresh state machine through tracker.a or passes the type's
        // companion b() value to tracker.e.c, and this happens on every call.
        if (config.d()) {
            tracker.a(com.snowplowanalytics.core.statemachine.b())
        } else {
            tracker.e.c(com.snowplowanalytics.core.statemachine.b.a.b())
        }
        if (config.n()) {
            tracker.a(com.snowplowanalytics.core.tracker.h())
        } else {
            tracker.e.c(com.snowplowanalytics.core.tracker.h.a.b())
        }
        val screenContext = config.o()
        if (!tracker.c) {
            tracker.t = screenContext
        }
        val exceptionAutotracking = config.j()
        if (!tracker.c) {
            tracker.r = exceptionAutotracking
        }
        val lifecycleAutotracking = (g_2 as com.snowplowanalytics.core.tracker.i).b().i()
        if (!tracker.c) {
            tracker.s = lifecycleAutotracking
        }
        val installAutotracking = config.g()
        if (!tracker.c) {
            tracker.p = installAutotracking
        }
        val diagnosticAutotracking = config.f()
        if (!tracker.c) {
            tracker.q_2 = diagnosticAutotracking
        }
        val userAnonymisation = config.r()
        val started = tracker.c
        // Before tracker.c is set, the value is simply stored. Afterwards a change, for example
        // from false to true, also sets the session's h flag, while an unchanged value does
        // nothing.
        if (!started) {
            tracker.u = userAnonymisation
        } else if (tracker.u != userAnonymisation && started) {
            tracker.u = userAnonymisation
            val session = tracker.k
            if (session != null) {
                session.h.set(true)
            }
        }
        val appIdAgain = config.q()
        if (!tracker.c) {
            tracker.v_2 = appIdAgain
        }
        val gdprConfig = i as com.snowplowanalytics.core.gdpr.a
        if (gdprConfig.a_2 != null) {
            val basis = gdprConfig.a()
            val documentId = gdprConfig.c()
            val documentVersion = gdprConfig.d()
            val documentDescription = gdprConfig.b()
            tracker.B = androidx.work.impl.constraints.trackers.h(
                basis,
                documentId,
                documentVersion,
                documentDescription,
            )
        }

        val sessionConfig = j_2 as com.snowplowanalytics.core.session.c
        val unit = TimeUnit.SECONDS
        val foregroundTimeout = sessionConfig.a().a(unit)
        if (!tracker.c) {
            tracker.n = foregroundTimeout
        }
        val backgroundTimeout = sessionConfig.b().a(unit)
        if (!tracker.c) {
            tracker.m = backgroundTimeout
        }

        val globalContexts = (g_2 as com.snowplowanalytics.core.tracker.i).i
            as ArrayList<com.snowplowanalytics.core.globalcontexts.a>
        // Each global context's generator is wrapped twice and registered through tracker.a as an
        // e state machine tagged with globalContext.a; each call repeats this for every entry.
        for (globalContext in globalContexts) {
            val generator = globalContext.b
            val wrapped = com.journeyapps.barcodescanner.u(com.iabtcf.decoder.d(generator, 1))
            tracker.a(com.snowplowanalytics.core.statemachine.e(globalContext.a, wrapped))
        }
        return Unit
    }
}
