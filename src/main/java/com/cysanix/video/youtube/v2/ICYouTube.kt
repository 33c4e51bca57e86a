/*
 * A singleton that holds YouTube configuration for the module. init builds the repository from a
 * network service and the client id, and stores the API key. getViewModel and
 * initalizeThumbnailView read those lateinit values, so calling them before init throws
 * UninitializedPropertyAccessException. getVideosFragment just creates a new fragment.
 */
package com.cysanix.video.youtube.v2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.google.android.youtube.player.YouTubeThumbnailView
import com.google.android.youtube.player.internal.aa
import com.cysanix.network.core.ICNetwork
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModel
import com.cysanix.video.youtube.v2.viewmodels.YouTubeViewModelFactory

import io.reactivex.Scheduler

object ICYouTube {

    internal lateinit var googleApiKey: String
    lateinit var youTubeRepository: YouTubeRepository

    /**
     * Reads googleApiKey, so init must have run first. The caller's listener is wrapped once, and
     * the wrapper is passed in both listener arguments.
     */
    fun initalizeThumbnailView(view: YouTubeThumbnailView, listener: YouTubeThumbnailView.OnInitializedListener) {
        // Creates the thumbnail loader client for the view and connects it
        val internalOnInitializedListener = YouTubeThumbnailView.a(view, listener)
        view.h = aa.a_4.b(view.context, googleApiKey, internalOnInitializedListener, internalOnInitializedListener)
        view.h.Y()
    }

    /**
     * The view model is scoped to the fragment. Repeated calls for the same fragment return the
     * existing instance, and the factory is used only when none exists yet.
     */
    fun getViewModel(fragment: Fragment, io: Scheduler, ui: Scheduler): YouTubeViewModel {
        return ViewModelProviders.of(fragment, YouTubeViewModelFactory(youTubeRepository, io, ui))
                .get(YouTubeViewModel::class.java)
    }

    fun getVideosFragment(): YouTubeVideosFragment {
        return YouTubeVideosFragment.newInstance()
    }

    /**
     * Calling init again replaces both the repository and the key.
     */
    fun init(clientId: String, googleApiKey: String) {
        youTubeRepository = YouTubeRepository(
                ICNetwork.getService("https://feeds.example/provider/youtube/", ICYouTubeService::class.java),
                clientId
        )
        this.googleApiKey = googleApiKey
    }
}
