/*
 * Lists YouTube videos in a vertical RecyclerView whose adapter reads from a
 * YouTubeVideosCollection that the fragment configures. The collection is built from the view's
 * context cast to FragmentActivity, so any other context throws ClassCastException.
 */
package com.cysanix.video.youtube.v2

import android.content.Context
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.video.ui.common.VideoRecyclerViewAdapter
import com.cysanix.video.ui.common.VideosView
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo

class YouTubeVideosView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : VideosView(context, attrs, defStyle) {

    var collection: YouTubeVideosCollection = YouTubeVideosCollection(context as FragmentActivity)
    private lateinit var adapter: VideoRecyclerViewAdapter

    init {
        initialiseRecycler()
    }

    /**
     * Unlike initialiseRecycler, this builds the adapter without the callback.
     */
    override fun initializeAdapter(): VideoRecyclerViewAdapter {
        return VideoRecyclerViewAdapter(context, collection)
    }

    override fun initialiseRecycler() {
        adapter = VideoRecyclerViewAdapter(context, collection, callback)
        val recycler = findViewById<RecyclerView>(R.id.vid__recycler)
        recycler.layoutManager = LinearLayoutManager(context)
        recycler.adapter = adapter
    }

    /**
     * Swaps the collection's list, then builds a new adapter over it instead of updating the old
     * one.
     */
    fun setData(videos: List<BelralinYouTubeVideo>) {
        collection.videos = videos
        initialiseRecycler()
    }
}
