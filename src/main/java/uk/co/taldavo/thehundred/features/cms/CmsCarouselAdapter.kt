/*
 * Binds each ContentBlockItem to a carousel card with its title, image, an optional video badge
 * with duration and an optional lock icon, and sends taps on the card to the onItemClick callback
 * given at construction. Lists arrive through submitList, and the differ compares the old and new
 * lists on a background thread before redrawing only the cards that changed.
 */
package uk.co.taldavo.thehundred.features.cms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belralin.icutils.utils.ViewUtils.applyVisibility
import uk.co.taldavo.thehundred.common.loadImage
import uk.co.taldavo.thehundred.databinding.ItemCmsCarouselItemBinding
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import java.util.concurrent.Executors

class CmsCarouselAdapter(
    private val onItemClick: (ContentBlockItem) -> Unit,
) : ListAdapter<ContentBlockItem, CmsViewHolder>(
    AsyncDifferConfig.Builder(DIFF_CALLBACK)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    override fun onBindViewHolder(holder: CmsViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            cmsCarouselItemText.text = item.title

            with(cmsVideoTime){
                // Recycled cards keep their old visibility, so every bind sets each view both
                // ways; for a video with no duration the badge shows but the time stays hidden.
                cmsItemVideo.applyVisibility(item.isVideo)
                cmsItemVideoTime.applyVisibility(item.isVideo && item.videoDuration != null)
                cmsItemVideoTime.text = item.videoDuration
            }

            cmsCarouselItemImage.loadImage(item.imageUrl)
            root.setOnClickListener { holder.onClick(item) }

            cmsGroup.applyVisibility(true)
            cmsLock.run {
                root.isVisible = item.lockRes != null
                item.lockRes?.let { root.setImageResource(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsViewHolder =
        CmsViewHolder(
            ItemCmsCarouselItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ContentBlockItem>() {
            // Items with the same id count as the same card, and equal items need no redraw.
            override fun areItemsTheSame(oldItem: ContentBlockItem, newItem: ContentBlockItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ContentBlockItem, newItem: ContentBlockItem): Boolean =
                oldItem == newItem
        }
    }
}
