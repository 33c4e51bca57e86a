/*
 * Binds a play hub screen whose root is a NestedScrollView and exposes seven PlayItemView entries.
 * bind looks them up in a fixed order: bowling, csm, dream11, fanhubPredictor, hatShuffle, polls,
 * quiz. It returns a binding only if all seven are found; otherwise it throws naming the first one
 * missing. Each field is the exact view bind found, so callers configure the items through these
 * references.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.PlayItemView

class PlayHubBinding(
    @JvmField val root: NestedScrollView,
    @JvmField val bowlingItem: PlayItemView,
    @JvmField val csmItem: PlayItemView,
    @JvmField val dream11Item: PlayItemView,
    @JvmField val fanhubPredictorItem: PlayItemView,
    @JvmField val hatShuffleItem: PlayItemView,
    @JvmField val pollsItem: PlayItemView,
    @JvmField val quizItem: PlayItemView
) : ViewBinding {
    override fun getRoot(): NestedScrollView = root

    companion object {
        @JvmStatic
        fun bind(view: View): PlayHubBinding {
            // Each lookup is nested inside the previous success, so once one fails the later IDs
            // are never searched.
            var id = R.id.bowlingItem
            val bowlingItem = ViewBindings.findChildViewById<PlayItemView>(view, id)
            if (bowlingItem != null) {
                id = R.id.csmItem
                val csmItem = ViewBindings.findChildViewById<PlayItemView>(view, id)
                if (csmItem != null) {
                    id = R.id.dream11Item
                    val dream11Item = ViewBindings.findChildViewById<PlayItemView>(view, id)
                    if (dream11Item != null) {
                        id = R.id.fanhubPredictorItem
                        val fanhubPredictorItem = ViewBindings.findChildViewById<PlayItemView>(view, id)
                        if (fanhubPredictorItem != null) {
                            id = R.id.hatShuffleItem
                            val hatShuffleItem = ViewBindings.findChildViewById<PlayItemView>(view, id)
                            if (hatShuffleItem != null) {
                                id = R.id.pollsItem
                                val pollsItem = ViewBindings.findChildViewById<PlayItemView>(view, id)
                                if (pollsItem != null) {
                                    id = R.id.quizItem
                                    val quizItem = ViewBindings.findChildViewById<PlayItemView>(view, id)
                                    if (quizItem != null) {
                                        // The root is cast to NestedScrollView. Any other root
                                        // type throws ClassCastException here rather than the
                                        // NullPointerException below.
                                        return PlayHubBinding(
                                            root = view as NestedScrollView,
                                            bowlingItem = bowlingItem,
                                            csmItem = csmItem,
                                            dream11Item = dream11Item,
                                            fanhubPredictorItem = fanhubPredictorItem,
                                            hatShuffleItem = hatShuffleItem,
                                            pollsItem = pollsItem,
                                            quizItem = quizItem
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Example: with bowlingItem through fanhubPredictorItem present and hatShuffleItem
            // missing, id is R.id.hatShuffleItem and its resource name goes into the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
