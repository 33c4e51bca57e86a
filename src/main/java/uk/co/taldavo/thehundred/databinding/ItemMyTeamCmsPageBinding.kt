/*
 * Wraps the team page card layout, holding its title view, image and button beside the
 * LinearLayout root. inflate has no defaults, so callers always pass parent and attachToParent.
 * The view is created detached and is added to parent afterwards only when asked. bind feeds the
 * three ids through required in constructor order.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.TeamHeaderTextView

/**
 * Binding of item_my_team_cms_page: a team page card (its title, picture and button).
 */
class ItemMyTeamCmsPageBinding(
    @JvmField val root: LinearLayout,
    @JvmField val pageTitle: TeamHeaderTextView,
    @JvmField val pageImage: ImageView,
    @JvmField val pageButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMyTeamCmsPageBinding {
            val view = inflater.inflate(R.layout.item_my_team_cms_page, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        /**
         * Each required result fills the parameter at its position, so the id order must follow
         * the constructor's.
         */
        @JvmStatic
        fun bind(view: View): ItemMyTeamCmsPageBinding = ItemMyTeamCmsPageBinding(
            view as LinearLayout,
            view.required(R.id.pageTitle),
            view.required(R.id.pageImage),
            view.required(R.id.pageButton),
        )
    }
}
