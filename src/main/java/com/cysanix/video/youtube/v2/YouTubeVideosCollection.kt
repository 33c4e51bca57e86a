/*
 * A VideoCollection backed by YouTube models assigned from outside. next converts them to the
 * generic Video type and delivers them as a single page. playVideo and showVideoDetails both open
 * the standalone YouTube player and differ only in autoplay. The player is launched through the
 * hosting fragment when one is set, otherwise through the activity, and both use the same request
 * code. If the service check does not return SUCCESS, a toast is shown instead.
 */
package com.cysanix.video.youtube.v2

import android.content.Intent
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.google.android.youtube.player.YouTubeApiServiceUtil
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.cysanix.video.core.Callback
import com.cysanix.video.core.Result
import com.cysanix.video.core.VideoCollection
import com.cysanix.video.core.VideoCollectionResult
import com.cysanix.video.core.models.Video
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo

class YouTubeVideosCollection(private val context: FragmentActivity): VideoCollection {

    /**
     * Called after the player intent is built and before it is started; not called when the
     * service check fails.
     */
    interface OnVideoStarted {
        fun videoStarted(video: Video)
    }

    companion object {
        /**
         * Request code for the player launch, which onActivityResult handlers can match on.
         */
        const val YOUTUBE_ACTIVITY_REQUEST_CODE = 13081
    }

    /**
     * When set, the player is started from this fragment, so the fragment receives the activity
     * result.
     */
    var fragment: YouTubeVideosFragment? = null
    /**
     * Source for next. It is empty by default, which yields an empty first page.
     */
    var videos: List<BelralinYouTubeVideo> = listOf()


    var videoStartedListener: OnVideoStarted? = null

    /**
     * Any check result other than SUCCESS only shows the toast; no listener call and no launch
     * happen.
     */
    private fun playVideo(video: Video, autoplay: Boolean) {
        val errorReason = YouTubeApiServiceUtil.b(context)
        if (errorReason == YouTubeInitializationResult.SUCCESS) {
            val intent: Intent = YouTubeStandalonePlayer.a(
                    context, ICYouTube.googleApiKey, video.id, 0, autoplay, false
            )
            videoStartedListener?.videoStarted(video)
            if (fragment != null) {
                context.startActivityFromFragment(fragment!!, intent,
                        YOUTUBE_ACTIVITY_REQUEST_CODE
                )
            } else {
                context.startActivityForResult(intent, YOUTUBE_ACTIVITY_REQUEST_CODE)
            }
        } else {
            Toast.makeText(context, context.getString(R.string.vid_yt2_could_not_play),Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Does nothing, so videos keeps its contents.
     */
    override fun clear() { }

    /**
     * The token is not used. Each model becomes one Video, and a null imageUrl becomes an empty
     * string.
     */
    override fun next(offset: Long, callback: Callback<in VideoCollectionResult>, token: String?) {
        // Only the first page is served; later offsets get no callback
        if (offset == 0L) {
            val videosList: ArrayList<Video> = arrayListOf()
            videos.forEach {
                videosList.add(
                        Video(
                                it.videoId,
                                it.title,
                                it.description,
                                published = b.g.g0.a.i0(it.published),
                                imageUrl = it.imageUrl ?: ""
                        )
                )
            }
            val result = VideoCollectionResult(
                    videosList
            )
            callback.success(Result(result))
        }
    }

    /**
     * Opens the player with autoplay on.
     */
    override fun playVideo(video: Video) {
        playVideo(video, true)
    }

    /**
     * Opens the same player with autoplay off.
     */
    override fun showVideoDetails(video: Video) {
        playVideo(video, false)
    }

}
