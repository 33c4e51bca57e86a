/*
 * Wraps a line-ups team page whose whole layout is a RecyclerView, so the binding holds only the
 * root. bind just casts, failing with ClassCastException for any other view type, and never throws
 * for missing children.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for one team's page of the line-ups pager; the layout is the team's list.
 */
class ItemLineupsTeamBinding(
    @JvmField val root: RecyclerView
) : ViewBinding {
    override fun getRoot(): RecyclerView = root

    companion object {
        /**
         * No parent means no container layout params for the list.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemLineupsTeamBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemLineupsTeamBinding {
            // Inflated detached so the list itself is returned and handed to bind.
            val view = inflater.inflate(R.layout.item_lineups_team, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemLineupsTeamBinding {
            return ItemLineupsTeamBinding(view as RecyclerView)
        }
    }
}
