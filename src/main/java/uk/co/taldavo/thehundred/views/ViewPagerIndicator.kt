/*
 * A horizontal row of dots for a paged RecyclerView, with a LayoutTransition that animates dots as
 * they are added or removed. setIndicatorCount rebuilds the dots, and attachToRecyclerView hooks
 * up an adapter observer and a ScrollPositionListener that recolours the dots as the snapped page
 * changes.
 */
package uk.co.taldavo.thehundred.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper as t0
import com.belralin.icutils.utils.applyVisibility
import com.belralin.icutils.utils.dpToPx
import kotlin.jvm.internal.Ref
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.fixtures.team.AdapterChangeObserver

class ViewPagerIndicator(context: Context, attributeSet: AttributeSet?): LinearLayout(context, attributeSet, 0) {

    init {
        layoutTransition = LayoutTransition()
    }

    companion object {

        /**
         * Java callers see this method as updateItemCount. Each dot is 8dp square with 4dp side
         * margins, so three pages take 48dp. The first dot starts white, and the row's visibility
         * depends on there being more than one dot.
         */
        @JvmStatic @JvmName("updateItemCount")
        fun setIndicatorCount(indicatorView: ViewPagerIndicator, count: Int) {
            indicatorView.removeAllViews()
            repeat(count) { index ->
                val isSelected = index == 0
                // addViewInLayout adds each dot without requesting a layout for every addition.
                indicatorView.addViewInLayout(
                    View(indicatorView.context).apply {
                        setBackgroundResource(R.drawable.pager_indicator)
                        background.setTint(
                                androidx.core.content.ContextCompat.getColor(
                                    context,
                                    if (isSelected)
                                        R.color.white
                                    else
                                        R.color.grey
                                )
                            )
                    },
                    index,
                    LinearLayout.LayoutParams(8.dpToPx(), 8.dpToPx()).apply {
                        setMargins(4.dpToPx(), 0, 4.dpToPx(), 0)
                    }
                )

            }
            indicatorView.applyVisibility(count > 1, false)
        }
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, pagerSnapHelper: t0) {
        recyclerView.adapter?.registerAdapterDataObserver(
            AdapterChangeObserver(1, this, recyclerView)
        )

        // This starts at -1, which equals NO_POSITION, so the first snapped page found while
        // scrolling triggers a recolour. The ref is shared with the listener.
        val lastPosition = Ref.IntRef()
        lastPosition.element = -1
        recyclerView.addOnScrollListener(
            ScrollPositionListener(
                indicator = this,
                pagerSnapHelper = pagerSnapHelper,
                lastPosition = lastPosition
            )
        )
    }
}
