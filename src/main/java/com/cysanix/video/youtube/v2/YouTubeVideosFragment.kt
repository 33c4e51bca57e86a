/*
 * Shows a list of YouTube videos and sends tracking events about them. onCreate builds the view
 * model. onViewCreated subscribes to its video list before asking it to load. A started video and
 * its start time are kept until an activity result with code 13081 sends them along with an end
 * time.
 */
package com.cysanix.video.youtube.v2

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import b.a.i.b.c
import b.a.i.b.g.a
import b.a.i.b.g.i
import b.a.i.b.g.q
import b.g.g0.k0
import com.cysanix.tracker.core.TrackingBroadcaster
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class YouTubeVideosFragment : Fragment() {

    /**
     * Assigned in onCreate through initViewModel, and lateinit, so any read before onCreate
     * throws.
     */
    private lateinit var youTubeViewModel: YouTubeViewModel
    /**
     * Set together with videoStartedDateStamp in videoStarted, and read only in onActivityResult.
     */
    private var videoPlaying: Video? = null
    private var videoStartedDateStamp: String? = null

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscribing before getVideos lets the loaded list reach setData, and the observer is
        // bound to viewLifecycleOwner, so it ends with the view.
        observeViewModel()
        youTubeViewModel.getVideos()
    }

    private fun initViewModel() {
        youTubeViewModel = ICYouTube
                .getViewModel(
                        this,
                        Schedulers.io(),
                        AndroidSchedulers.mainThread()
                )
    }

    internal fun getDateString(date: Date): String {
        // The Z is quoted literal text in the pattern, not a zone field.
        val format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        return date.k0(format)
    }

    private fun observeViewModel() {

        youTubeViewModel.videos.observe(viewLifecycleOwner, object : Observer<List<BelralinYouTubeVideo>> {

            override fun onChanged(videos: List<BelralinYouTubeVideo>?) {
                videos?.let {
                    // Each non-null emission replaces the collection's videos, rebuilds the
                    // adapter, then re-attaches this fragment and a new start listener. A null
                    // list is ignored.
                    view!!.findViewById<YouTubeVideosView>(R.id.youtube_view).setData(it)
                    view!!.findViewById<YouTubeVideosView>(R.id.youtube_view).collection.fragment = this@YouTubeVideosFragment
                    view!!.findViewById<YouTubeVideosView>(R.id.youtube_view).collection.videoStartedListener = (object : YouTubeVideosCollection.OnVideoStarted {
                        override fun videoStarted(video: Video) {
                            videoPlaying = video
                            videoStartedDateStamp = getDateString(Date())
                        }
                    })
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The event is sent only when the request code is 13081 and a video has started. A missing
        // start stamp becomes an empty string, and the three Long fields are sent as zero.
        if (requestCode == 13081) {
            videoPlaying?.let {
                val broadcaster: TrackingBroadcaster = c.a()
                broadcaster.a(a(
                        it.id,
                        "YouTube",
                        it.title,
                        "Video",
                        0L,
                        videoStartedDateStamp ?: "",
                        getDateString(Date()),
                        0L,
                        0L
                ))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_youtube_videos, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which reads youTubeViewModel.
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        c.a().a(i(q("Videos")))
    }

    companion object {
        fun newInstance(): YouTubeVideosFragment {
            return YouTubeVideosFragment()
        }
    }
}
