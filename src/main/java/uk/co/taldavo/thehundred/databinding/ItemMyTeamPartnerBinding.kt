/*
 * Wraps the partner row by its FrameLayout root only. Nothing inside is looked up, so bind only
 * checks the root's type. The one-argument inflate builds the view with no parent and, through the
 * default false, leaves it unattached.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import uk.co.taldavo.thehundred.R

/**
 * Binding for the team page's partner row.
 */
class ItemMyTeamPartnerBinding(
    @JvmField val root: FrameLayout
) : ViewBinding {
    override fun getRoot(): FrameLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemMyTeamPartnerBinding = inflate(inflater, null, false)

        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ItemMyTeamPartnerBinding {
            val view = inflater.inflate(R.layout.item_my_team_partner, parent, false)
            if (attachToParent) {
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemMyTeamPartnerBinding {
            // Throws ClassCastException when the top element isn't a FrameLayout.
            return ItemMyTeamPartnerBinding(view as FrameLayout)
        }
    }
}
