/*
 * Small view helpers for the venue list: a row for when nothing matches, tap helpers that go
 * through ItemClickListener, backgrounds taken from the theme, and image loading with Coil.
 */
package uk.co.taldavo.thehundred.features.venues

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import coil.load
import uk.co.taldavo.thehundred.databinding.ItemVenueEmptyBinding

/** Row shown when the search matches no venue. */
class EmptyViewHolder(binding: ItemVenueEmptyBinding) : RecyclerView.ViewHolder(binding.root)

/** The info button's tap: the holder's venue callback with the venue's article id. */
fun VenueItemViewHolder.venueClicked(item: VenueListItem) = ItemClickListener(this, item, 0).onClick(itemView)

/** The map button's tap: the holder's map callback with the venue's map id. */
fun VenueItemViewHolder.mapClicked(item: VenueListItem) = ItemClickListener(this, item, 1).onClick(itemView)

/** Sets the background to what the theme attribute [attr] names: a drawable or a colour. */
fun View.setBackgroundFromAttr(@AttrRes attr: Int) {
    /**
     * resolveAttribute with resolveRefs set to true follows chained references to the final value.
     */
    val value = TypedValue()
    /**
     * If the theme does not define the attribute, the background is left unchanged.
     */
    if (!context.theme.resolveAttribute(attr, value, true)) return
    /**
     * A non-zero resourceId means the attribute resolved to a resource; otherwise data holds an
     * inline colour value.
     */
    if (value.resourceId != 0) setBackgroundResource(value.resourceId) else setBackgroundColor(value.data)
}

/** Loads the image at [url], showing [placeholder] until it arrives and if it fails. */
fun ImageView.loadUrl(url: String, @DrawableRes placeholder: Int) {
    load(url) {
        placeholder(placeholder)
        error(placeholder)
    }
}
