/*
 * Holds the title, more button and list of a carousel row, found once so callers skip repeated
 * lookups. inflate always inflates detached, attaches the row itself when asked, then hands it to
 * bind. bind casts the root and fetches each child through required, throwing at the first id it
 * cannot find.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.views.TeamHeaderTextView

/**
 * Binding of item_cms_carousel: a carousel's title, its button to the whole list and the list.
 */
class ItemCmsCarouselBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val carouselTitle: TeamHeaderTextView,
    @JvmField val cmsCarouselMore: MaterialButton,
    @JvmField val carouselList: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCmsCarouselBinding {
            // Passing the parent with attachToRoot false still gives the row layout params from
            // that parent; a null parent leaves it with none.
            val view = inflater.inflate(R.layout.item_cms_carousel, parent, false)
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemCmsCarouselBinding = ItemCmsCarouselBinding(
            view as ConstraintLayout,
            view.required(R.id.carouselTitle),
            view.required(R.id.cmsCarouselMore),
            view.required(R.id.carouselList),
        )
    }
}
