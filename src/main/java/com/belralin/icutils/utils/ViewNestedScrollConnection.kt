/*
 * Turns each Compose scroll and fling phase into the matching NestedScrollingChildHelper dispatch.
 * The scroll phases start a nested scroll only on axes that moved at least half a pixel. They
 * convert Compose offsets into negated whole pixels and read back what the parents consumed from a
 * shared two-slot buffer. The fling phases pass negated velocities and report either all of the
 * velocity or none.
 */
package com.belralin.icutils.utils

import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Bridges Compose nested scrolling to an Android View's nested-scroll helper, so the view takes
 * part as a nested-scrolling parent.
 */
class ViewNestedScrollConnection(val view: View) : NestedScrollConnection {

    /**
     * Slot 0 holds the x amount and slot 1 the y amount. Both scroll callbacks reuse the same
     * array.
     */
    private val consumedBuffer by lazy(LazyThreadSafetyMode.NONE) { IntArray(2) }

    /**
     * Nested scrolling is enabled on the helper as well as on the view, because the helper's
     * dispatch methods check the helper's own flag.
     */
    val nestedScrollHelper by lazy(LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view).apply { isNestedScrollingEnabled = true }
    }

    init {
        // Nested scrolling must be turned on for the view, or the helper's dispatch calls do
        // nothing.
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // User input maps to the touch type and anything else to the non-touch type. If no parent
        // accepts the scroll, nothing is consumed.
        if (!nestedScrollHelper.startNestedScroll(available.scrollAxes(), source.toViewType())) {
            return Offset.Zero
        }
        // The shared buffer is cleared first because the helper adds consumed amounts into it
        // rather than overwriting.
        consumedBuffer.fill(0)
        // Offsets are rounded away from zero and negated for the view's nested scrolling.
        nestedScrollHelper.dispatchNestedScroll(
            consumed.x.toViewOffset(),
            consumed.y.toViewOffset(),
            available.x.toViewOffset(),
            available.y.toViewOffset(),
            null,
            source.toViewType(),
            consumedBuffer
        )
        // Example: available (0, -10) is sent to the view as dy 10. If the parents consume 4, slot
        // 1 holds 4, which is negated to -4 and kept no lower than -10, giving (0, -4).
        return consumedBuffer.toOffset(available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // If a parent takes the pre-fling, the whole available velocity is reported as consumed;
        // otherwise none is.
        val preFlung = nestedScrollHelper.dispatchNestedPreFling(available.x * -1f, available.y * -1f)
        return if (preFlung) available else Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // The third argument tells the parents that this child consumed the fling.
        val flung = nestedScrollHelper.dispatchNestedFling(available.x * -1f, available.y * -1f, true)
        // Whichever nested scroll is still active, touch type 0 being checked first, is stopped
        // once the fling is handed on.
        if (nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        } else if (nestedScrollHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            nestedScrollHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }
        // If no parent took the fling, zero velocity is reported as consumed.
        return if (flung) available else Velocity.Zero
    }

    /**
     * Follows the same steps as onPostScroll but dispatches before the child scrolls, with the
     * available amounts and no consumed pair.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (!nestedScrollHelper.startNestedScroll(available.scrollAxes(), source.toViewType())) {
            return Offset.Zero
        }
        consumedBuffer.fill(0)
        // The offset-in-window slot is null, so window offsets are not tracked.
        nestedScrollHelper.dispatchNestedPreScroll(
            available.x.toViewOffset(),
            available.y.toViewOffset(),
            consumedBuffer,
            null,
            source.toViewType()
        )
        return consumedBuffer.toOffset(available)
    }
}

/**
 * Example: a drag arrives as UserInput and maps to TYPE_TOUCH; a fling's animated scroll maps to
 * TYPE_NON_TOUCH.
 */
private fun NestedScrollSource.toViewType(): Int =
    if (this == NestedScrollSource.UserInput) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH

/**
 * Example: 2.3 becomes 3 and -2.3 becomes -3, then they are negated to -3 and 3.
 */
private fun Float.toViewOffset(): Int = (if (this >= 0f) ceil(this) else floor(this)).toInt() * -1

/**
 * An axis takes part once its offset is at least half a pixel either way.
 */
private fun Offset.scrollAxes(): Int {
    // Example: offset (0.4, -3) gives SCROLL_AXIS_VERTICAL only, and (0.2, 0.3) gives
    // SCROLL_AXIS_NONE.
    var axes = ViewCompat.SCROLL_AXIS_NONE
    if (abs(x) >= 0.5f) axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
    if (abs(y) >= 0.5f) axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
    return axes
}

/**
 * What the view's parents consumed, negated back into Compose's direction and kept no larger than
 * what was available on each axis.
 */
private fun IntArray.toOffset(available: Offset): Offset {
    // Example: available x 5 with slot 0 at -8 gives 8, which is capped to 5. Available x -5 with
    // slot 0 at 3 gives -3, which is within -5 and kept.
    val x = if (available.x >= 0) (this[0] * -1f).coerceAtMost(available.x) else (this[0] * -1f).coerceAtLeast(available.x)
    val y = if (available.y >= 0) (this[1] * -1f).coerceAtMost(available.y) else (this[1] * -1f).coerceAtLeast(available.y)
    return Offset(x, y)
}
