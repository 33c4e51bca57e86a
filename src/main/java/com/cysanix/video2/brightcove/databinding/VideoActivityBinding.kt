/*
 * Holds a root view and three child views found by id, with the layout told apart by variant
 * rather than by separate classes.
 */
package com.cysanix.video2.brightcove.databinding

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view binding of a root and three views; the optimizer merged here the generated bindings of
 * that shape, and [variant] tells which layout a binding holds. Variant 9 is a More menu row
 * (R.layout.view_more_item, inflated into the row view itself): its chevron, icon and label.
 */
class VideoActivityBinding(
    private val rootView: View,
    @JvmField val chevron: View,
    @JvmField val icon: View,
    @JvmField val label: View,
    @JvmField val variant: Int,
) : ViewBinding {

    override fun getRoot(): View = rootView

    /**
     * bind looks the three children up by the ids chevron, icon and label and always tags the
     * result as variant 10, whatever layout the view came from.
     */
    companion object {
        /**
         * Variant 10, a leader's card of the stats list (R.layout.item_player_stats_card): the
         * player's picture (icon), the stat's name (label) and the player's value (chevron).
         */
        fun bind(view: View): VideoActivityBinding = VideoActivityBinding(
            view,
            view.findViewById(uk.co.taldavo.thehundred.R.id.chevron),
            view.findViewById(uk.co.taldavo.thehundred.R.id.icon),
            view.findViewById(uk.co.taldavo.thehundred.R.id.label),
            10,
        )
    }
}
