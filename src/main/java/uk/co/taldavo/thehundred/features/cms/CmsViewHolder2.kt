/*
 * Builds a carousel row: a themed horizontal list of article cards under a header, with an
 * optional more button. Spacing, snapping, layout manager and CmsCarouselAdapter are set once per
 * holder, and each bind only swaps the title, the more action and the submitted list, so a
 * recycled row reuses its adapter. create inflates through a ContextThemeWrapper so the row takes
 * the given style, and hands the more callback the carousel's categoryId.
 */
package uk.co.taldavo.thehundred.features.cms

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.ViewUtils.applyVisibility
import com.belralin.icutils.utils.recyclerview.CenterSnapHelper
import com.belralin.icutils.utils.recyclerview.Insets
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration
import uk.co.taldavo.thehundred.databinding.ItemCmsCarouselBinding as VideoActivityBinding
import com.belralin.icutils.utils.dpToPx
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

class CmsViewHolder2(
    private val binding: VideoActivityBinding,
    onItemClick: (ContentBlockItem) -> Unit,
    private val onMoreClick: ((NewsCarouselItem) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.carouselList.run {
            // Cards get 8dp insets, with 16dp before the first card and after the last.
            addItemDecoration(
                ItemOffsetDecoration(
                    defaultDecoration = Insets(8.dpToPx()),
                    firstItemOffset = 16.dpToPx(),
                    lastItemOffset = 16.dpToPx(),
                    orientation = RecyclerView.HORIZONTAL
                )
            )

            CenterSnapHelper().attachToRecyclerView(this)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter =  CmsCarouselAdapter(onItemClick)
        }

        // The more button is hidden when no callback is given; rows made by create always pass
        // one.
        binding.cmsCarouselMore.applyVisibility(onMoreClick != null)
    }

    /**
     * Articles that are not ContentBlockItem are dropped before submitting, so the row may show
     * fewer cards than carousel.articles holds.
     */
    fun bind(carousel: NewsCarouselItem) = with(binding) {
        carouselTitle.setHeaderText(carousel.title.resolve(binding.root.context))
        // The click reads the carousel captured by the latest bind, so a recycled row reports its
        // current data.
        cmsCarouselMore.setOnClickListener { onMoreClick?.invoke(carousel) }
        (carouselList.adapter as CmsCarouselAdapter).submitList(carousel.articles.filterIsInstance<ContentBlockItem>())
    }

    companion object {
        private const val NO_OFFSET = 0

        /**
         * A carousel row for [parent], inflated in the [style] theme: [onItemClick] gets a tapped
         * article, [onMoreClick] the carousel's category (its whole list).
         */
        fun create(
            parent: ViewGroup,
            @StyleRes style: Int,
            onItemClick: (ContentBlockItem) -> Unit,
            onMoreClick: (String) -> Unit,
        ) = CmsViewHolder2(
            VideoActivityBinding.inflate(LayoutInflater.from(ContextThemeWrapper(parent.context, style)), parent, false),
            onItemClick,
            { carousel -> onMoreClick(carousel.categoryId) },
        )
    }
}
