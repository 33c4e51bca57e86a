package uk.co.taldavo.thehundred.features.cms

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.ViewUtils.applyVisibility
import com.belralin.icutils.utils.recyclerview.CenterSnapHelper
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import com.cysanix.video2.brightcove.databinding.VideoActivityBinding
import com.belralin.icutils.utils.ViewUtils.dpToPx
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

/**
 * Hosts one horizontal carousel. Its adapter is created once here and reused for every bind.
 */
class CmsViewHolder2(
    private val binding: VideoActivityBinding,
    onItemClick: (ContentBlockItem) -> Unit,
    private val onMoreClick: ((NewsCarouselItem) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.carouselList.run {
            addItemDecoration(
                ItemOffsetDecoration(
                    spacing = Insets(8.dpToPx()),
                    startOffset = 16.dpToPx(),
                    endOffset = 16.dpToPx()
                )
            )

            // Snaps the nearest item to the centre after a scroll.
            CenterSnapHelper().attachToRecyclerView(this)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter =  CmsCarouselAdapter(onItemClick)
        }

        // The More button shows only when a handler is given. This is fixed for the holder's
        // lifetime.
        binding.cmsCarouselMore.applyVisibility(onMoreClick != null)
    }

    /**
     * The adapter cast relies on the adapter set in init. submitList diffs the new articles
     * against the previous carousel's.
     */
    fun bind(carousel: NewsCarouselItem) = with(binding) {
        carouselTitle.setHeaderText(carousel.title.getText(binding.root.context))
        cmsCarouselMore.setOnClickListener { onMoreClick?.invoke(carousel) }
        (carouselList.adapter as CmsCarouselAdapter).submitList(carousel.articles)
    }

    companion object {
        private const val NO_OFFSET = 0
    }
}
