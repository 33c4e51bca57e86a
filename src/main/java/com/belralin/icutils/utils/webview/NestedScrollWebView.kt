/*
 * A WebView that passes vertical drags to a nested scrolling parent before and after scrolling its
 * own content. Touch handling keeps the previous Y in lastTouchY and reuses two arrays for the
 * parent's consumed distance and this view's on-screen shift.
 */
package com.belralin.icutils.utils.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.ViewCompat
import kotlin.math.max

class NestedScrollWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs),
    NestedScrollingChild {
    /**
     * Y of the previous touch, corrected for any shift of this view during nested scrolling.
     */
    private var lastTouchY = 0
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)


    init {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event == null) {
            return false
        }
        //store last tap
        val lastY = event.y.toInt()
        val eventCopy = MotionEvent.obtain(event)

        //read action
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchY = lastY
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            // Lifting the finger or a second pointer landing ends the nested scroll.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_DOWN ->
                stopNestedScroll()

            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; e.g. previous 300, now 260 gives 40.
                var deltaY = lastTouchY - lastY

                // The parent may take part of the drag first; if it consumes 15 of 40, 25 remain.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    eventCopy.offsetLocation(0f, scrollOffset[1].toFloat())
                }

                lastTouchY = lastY - scrollOffset[1]

                // Scroll WebView content accordingly
                val oldY = scrollY

                // Clamped at the top; e.g. scrollY 10 and deltaY -25 give 0, so -10 is consumed
                // and -15 passed on unconsumed.
                val newScrollY = max(0, oldY + deltaY)
                val dyConsumed = newScrollY - oldY
                val dyUnconsumed = deltaY - dyConsumed

                if (dispatchNestedScroll(
                        0,
                        dyConsumed,
                        0,
                        dyUnconsumed,
                        scrollOffset
                    )
                ) {
                    // Removes the parent's shift of this view so the next delta is measured in the
                    // moved frame.
                    lastTouchY -= scrollOffset[1]
                    eventCopy.offsetLocation(0f, scrollOffset[1].toFloat())
                }
                eventCopy.recycle()
            }
            MotionEvent.ACTION_CANCEL -> stopNestedScroll()
            else -> {}
        }
        return super.onTouchEvent(event)
    }
}
