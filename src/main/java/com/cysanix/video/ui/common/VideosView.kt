/*
 * An abstract list view that switches between loading, empty, error and list panels. It is backed
 * by a swipe-to-refresh recycler. Subclasses supply the adapter through initializeAdapter and
 * start a load in initialiseRecycler. The adapter reports each outcome through the shared
 * callback, which hides the loading indicator and shows one of the other panels. A pull to refresh
 * hides the list, shows loading and calls initialiseRecycler again.
 */
package com.cysanix.video.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.cysanix.fs.bar.core.network.model.BarModel
import com.cysanix.video.core.models.Video
import com.cysanix.video.ui.R

import kotlinx.android.synthetic.main.vid__videos.view.*

abstract class VideosView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    // Assigned only in onSuccess, so reading it before a successful load throws
    // UninitializedPropertyAccessException.
    lateinit var videos: List<Video>

    // Created by the subclass's initializeAdapter on first access and reused afterwards.
    val videoRecyclerViewAdapter: VideoRecyclerViewAdapter by lazy {
        initializeAdapter()
    }

    abstract fun initializeAdapter(): VideoRecyclerViewAdapter

    // Each outcome hides the loading indicator and leaves one of recycler, empty state or error
    // state visible.
    val callback = object: VideoRecyclerViewAdapter.AdapterCallback {
        override fun onEmpty() {
            hideLoadingState()
            vid__errorState.visibility = View.GONE
            vid__emptyState.visibility = View.VISIBLE
            vid__recycler.visibility = View.GONE
        }

        override fun onError() {
            hideLoadingState()
            vid__recycler.visibility = View.GONE
            vid__emptyState.visibility = View.GONE
            vid__errorState.visibility = View.VISIBLE
        }

        override fun onSuccess(itemList: List<Video>) {
            videos = itemList
            hideLoadingState()
            vid__errorState.visibility = View.GONE
            vid__emptyState.visibility = View.GONE
            vid__recycler.visibility = View.VISIBLE
        }
    }

    // Inflation must come before the synthetic view lookups below. The loading panel stays up
    // until the callback reports an outcome.
    init {
        inflate(context, R.layout.vid__videos, this)
        showLoadingState()
        vid__swipeRefresh.setOnRefreshListener {
            onRefresh()
        }
    }

    abstract fun initialiseRecycler()

    private fun hideLoadingState() {
        vid__swipeRefresh.isRefreshing = false
        vid__loadingState.visibility = View.GONE
    }

    // The list is hidden before reloading, so stale rows do not show under the loading indicator.
    private fun onRefresh() {
        vid__recycler.visibility = View.GONE
        showLoadingState()
        initialiseRecycler()
    }

    private fun showLoadingState() {
        vid__loadingState.visibility = View.VISIBLE
    }

    fun setFanScoreBarOnClickListener(function: (BarModel.Type) -> Unit) {
        videoRecyclerViewAdapter.setFanscoreBarClickListener(function)
    }

}
