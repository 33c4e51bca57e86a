/*
 * Binds a recent-result row from either match result layout, which works because both share the
 * same view ids. bind casts the root to LinearLayout and fetches each child with required. The
 * alias gives the type the name the results adapter uses.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding of a recent result row (item_left_match_result and item_right_match_result share their
 * view ids): the rival's crest, the result and the date.
 */
class ResultRowBinding(
    @JvmField val root: LinearLayout,
    @JvmField val rivalCrestImageView: ImageView,
    @JvmField val statusTextView: TextView,
    @JvmField val dateTextView: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        /**
         * Fails with a ClassCastException unless the row's root is a LinearLayout; the three
         * children follow the constructor's order: crest, status, date.
         */
        @JvmStatic
        fun bind(view: View): ResultRowBinding = ResultRowBinding(
            view as LinearLayout,
            view.required(R.id.rivalCrestImageView),
            view.required(R.id.statusTextView),
            view.required(R.id.dateTextView),
        )
    }
}

/** The result row binding under the name the results adapter inflates it by. */
typealias MatchResultItemBinding = ResultRowBinding
