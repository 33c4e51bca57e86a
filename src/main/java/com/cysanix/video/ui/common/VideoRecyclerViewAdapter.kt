/*
 * Fills a RecyclerView with pages of Video items fetched from a VideoCollection, and can insert
 * one FanScore bar row at a position set in resources. Loading starts when the adapter is
 * attached: it makes a first request at offset 0 and adds a scroll listener that asks for the next
 * page, using the current video count as the offset. loadFeed restarts at offset 0 and sets
 * clearList, so its first result replaces the list instead of being appended. Every response comes
 * back through the shared _callback, which updates itemList, redraws the whole list and reports
 * the outcome to the optional AdapterCallback.
 */
package com.cysanix.video.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.fs.bar.core.network.model.BarModel
import com.cysanix.fs.bar.ui.view.FanScoreBarView
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R
import timber.log.Timber

/**
 * feedId is passed with every request, and loadFeed replaces it.
 */
class VideoRecyclerViewAdapter(context: Context, private val collection: VideoCollection, private val callback: AdapterCallback? = null, var feedId: String? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
        const val VIEW_TYPE_FEATURE = 1
        const val VIEW_TYPE_CARD = 2
        const val VIEW_TYPE_CARD_2 = 3
        const val VIEW_TYPE_CARD_3 = 4
        const val VIEW_TYPE_FANSCORE_BAR = 5
        const val VIEW_TYPE_CARD_4 = 6
        const val VIEW_TYPE_CARD_5 = 7
        const val VIEW_TYPE_CARD_6 = 8
    }

    /**
     * Read once at construction. Values 2, 3, 4, 6, 7 and 8 select a card layout for every row.
     * Any other value uses the feature layout for position 0 and the default layout for the rest.
     */
    val style: Int = context.resources.getInteger(R.integer.ic_vid_cell_style)
    private var itemList: List<Video> = listOf()
    private val showFanScoreBar = context.resources.getBoolean(R.bool.ic_vid_show_fanscore_bar)
    private val fanscoreBarPosition = context.resources.getInteger(R.integer.ic_vid_fanscore_bar_position)
    internal var fanscoreBarClickListener: ((BarModel.Type) -> Unit)? = null

    override fun getItemCount(): Int {
        // The bar row is counted only once there are at least fanscoreBarPosition videos. For
        // example, with position 3, three videos give four rows with the bar last, while two
        // videos give two rows and no bar.
        return itemList.size + if(showFanScoreBar && itemList.size >= fanscoreBarPosition) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // The bar check runs before the style check, so the bar's position never gets a video
        // layout.
        return if (showFanScoreBar && position == fanscoreBarPosition) VIEW_TYPE_FANSCORE_BAR else when (style) {
            2 -> VIEW_TYPE_CARD
            3 -> VIEW_TYPE_CARD_2
            4 -> VIEW_TYPE_CARD_3
            6 -> VIEW_TYPE_CARD_4
            7 -> VIEW_TYPE_CARD_5
            8 -> VIEW_TYPE_CARD_6
            else -> if (position == 0) VIEW_TYPE_FEATURE else VIEW_TYPE_DEFAULT
        }
    }

    /**
     * Shared by the first load, loadFeed and the pages requested on scroll, so all results are
     * merged here.
     */
    private val _callback = object : Callback<VideoCollectionResult>() {

        override fun success(result: Result<out VideoCollectionResult>) {
            // After loadFeed, the first result replaces the list instead of being appended.
            if (clearList) {
                itemList = (result.data as VideoCollectionResult).items
                clearList = false
            } else {
                // Append the new page, dropping videos already in the list (matched by id)
                itemList = (itemList + (result.data as VideoCollectionResult).items).distinctBy { it.id }
            }
            // The whole list is refreshed because it may have been replaced rather than only
            // extended.
            notifyDataSetChanged()
            if (itemList.isEmpty()) {
                callback?.onEmpty()
            } else {
                callback?.onSuccess(itemList)
            }
        }

        // On failure it only logs and notifies the callback, so itemList keeps its current
        // contents.
        override fun failure(exception: Exception) {
            Timber.d(exception)
            callback?.onError()
        }
    }
    /**
     * Set by loadFeed and cleared by the next successful result.
     */
    private var clearList: Boolean = false

    fun loadFeed(feedId: String) {
        this.clearList = true
        this.feedId = feedId
        collection.next(0, _callback, feedId)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Runs on every attach without setting clearList, so the result is appended and any
        // duplicate ids are dropped.
        collection.next(0, _callback, feedId)

        recyclerView.layoutManager?.let {
            // The scroll listener is added only if a layout manager is already set when the
            // adapter is attached.
            val endlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(it) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The video count is passed as the offset, so the FanScore bar row is not
                    // counted.
                    collection.next(itemList.size.toLong(), _callback, feedId)
                }
            }

            recyclerView.addOnScrollListener(endlessRecyclerViewScrollListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoViewHolder) {
            // Rows after the bar shift back by one. For example, with the bar at 3, adapter
            // position 5 reads itemList[4]. Position 3 itself holds a FanScoreBarViewHolder.
            val itemPosition = if (showFanScoreBar && position > fanscoreBarPosition) position - 1 else position
            holder.bind(itemList[itemPosition])
        } else if (holder is FanScoreBarViewHolder) {
            val view = holder.view
            val layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.adjustViewBounds = true
            view.layoutParams = layoutParams
            view.scaleType = ImageView.ScaleType.FIT_XY

            // The listener is read at click time, so it can be assigned after binding.
            view.setOnBarClickListener {
                fanscoreBarClickListener?.invoke(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_FANSCORE_BAR) {
            return FanScoreBarViewHolder(FanScoreBarView(parent.context))
        }

        val layout = when(viewType) {
            VIEW_TYPE_FEATURE -> R.layout.vid__video_feature
            VIEW_TYPE_CARD -> R.layout.vid__video_card
            VIEW_TYPE_CARD_2 -> R.layout.vid__video_card_2
            VIEW_TYPE_CARD_3 -> R.layout.vid__video_card_3
            VIEW_TYPE_CARD_4 -> R.layout.vid__video_card_4
            VIEW_TYPE_CARD_5 -> R.layout.vid__video_card_5
            VIEW_TYPE_CARD_6 -> R.layout.vid__video_card_6
            else -> R.layout.vid__video
        }

        val view = LayoutInflater.from(parent.context)
                .inflate(layout, parent, false)
        // The width fraction is copied when the holder is created. Holders created before
        // setHorizontalItemWidth keep the earlier value.
        return VideoViewHolder(view, collection, itemWidthPercentageInHorizontalScroll)
    }

    private val maxItemWidth = 1.0
    private var itemWidthPercentageInHorizontalScroll = 1.0

    fun setHorizontalItemWidth(percentage: Int) {
        // Converts a whole percentage to a fraction and limits it to 0..1. For example, 75 becomes
        // 0.75, -10 becomes 0.0 and 150 becomes 1.0.
        val percentageToSet = percentage.toDouble() / 100

        when {
            percentageToSet < 0 -> itemWidthPercentageInHorizontalScroll = 0.0
            percentageToSet > maxItemWidth ->
                itemWidthPercentageInHorizontalScroll = maxItemWidth
            else -> itemWidthPercentageInHorizontalScroll = percentageToSet
        }
    }

    /**
     * The host's hooks for load results. onEmpty takes the place of onSuccess when the merged list
     * is empty.
     */
    interface AdapterCallback {
        fun onError()
        fun onSuccess(items: List<Video>)
        fun onEmpty()
    }
}
