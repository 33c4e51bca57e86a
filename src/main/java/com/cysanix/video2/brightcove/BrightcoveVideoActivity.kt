/*
 * A full-screen player screen that loads a video by the id in its intent, shows a spinner while
 * the view model fetches it, then adds the result to the player view. onCreate sets up the
 * immersive layout, picture-in-picture, analytics and, when enabled, casting, and then starts the
 * first load. onNewIntent reports the current watch time, empties the player and loads the new id.
 * Watch time also goes to the tracker on stop. Picture-in-picture callbacks are passed on to the
 * shared manager.
 */
package com.cysanix.video2.brightcove

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.brightcove.cast.GoogleCastComponent
import com.brightcove.player.appcompat.BrightcovePlayerActivity
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.video2.brightcove.databinding.ActivityBrightcoveVideoBinding
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

class BrightcoveVideoActivity : BrightcovePlayerActivity() {
    private val viewModel: VideoViewModel by viewModels()

    private lateinit var binding: ActivityBrightcoveVideoBinding

    /**
     * This is lateinit, so it must be set before trackWatchTime takes its guarded branch. It is
     * internal so that listener code in this module can assign it.
     */
    internal lateinit var startTime: ZonedDateTime
    /**
     * Leaving full screen closes the screen instead of going back to an embedded layout.
     */
    override fun exitFullScreen() {
        finish()
    }

    /**
     * The fetch runs in viewModelScope, so it outlives recreation of the activity. Its result
     * comes back through viewModel.state, whose observer in onCreate hides the spinner again.
     */
    private fun loadVideo(videoId: String) {
        binding.loadingSpinner.visibility = View.VISIBLE

        val eventEmitter = binding.playerView.eventEmitter
        viewModel.viewModelScope.launch {
            loadVideoCoroutine(videoId, eventEmitter, viewModel)
        }
    }

    private fun trackWatchTime() {
        val video = binding.playerView.currentVideo
        val currentPosition = binding.playerView.currentPositionLong
        // The position is cut to whole seconds. For example, 4,999 ms becomes 4, and 800 ms
        // becomes 0, so nothing is tracked.
        val duration = currentPosition.milliseconds.toInt(DurationUnit.SECONDS)
        val endTime = ZonedDateTime.now()

        // startTime is set when the player reports the video set (ActivityEventListener), which
        // happens before any of it can have played.
        if (duration > 0 && video != null) {
            // The reported span always runs from second 0 to the current position. The total
            // length is also cut to whole seconds.
            TrackerRegistry.instance.track(
                TrackingEvent.AudioVisual(
                    contentProvider = "Brightcove",
                    contentId = video.id,
                    contentName = video.name,
                    contentType = TrackingEvent.AudioVisual.ContentType.Video,
                    totalLength = video.durationLong.milliseconds.toInt(DurationUnit.SECONDS),
                    startTime = startTime,
                    endTime = endTime,
                    contentStartSeconds = 0,
                    contentEndSeconds = duration
                )
            )
        }
    }

    companion object {
        /**
         * Zero is the base that the system UI flags are ORed onto, so it does not change the
         * result.
         */
        const val NO_FLAGS = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hides the status and navigation bars in sticky immersive mode.
        window.decorView.systemUiVisibility =
            (NO_FLAGS or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        binding = ActivityBrightcoveVideoBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.show()

        val manager = PictureInPictureManager.getInstance()
        manager.registerActivity(this, binding.playerView)

        // Initialize the VideoView.
        binding.playerView.finishInitialization()

        // Starts in full screen. exitFullScreen is overridden to finish, so leaving full screen
        // closes the activity.
        enterFullScreen()

        // Set the account ID to use for analytics submission.
        binding.playerView.analytics.account = BrightcoveDefaults.credentials.accountId

        // Set the analytics destination to use for analytics data submission.
        binding.playerView.analytics.destination = BrightcoveDefaults.credentials.domain

        if (BrightcoveDefaults.enabled) {
            GoogleCastComponent.Builder(binding.playerView.eventEmitter, this)
                .setAutoPlay(true)
                .setQueuingSupported(false)
                .build()

            // Kind 0 of the listener is used for the cast session event and is registered only
            // when casting is built.
            binding.playerView.eventEmitter?.on("castSessionStarted", ActivityEventListener(this, 0))
        }

        // If the extra is missing, requireNotNull throws IllegalArgumentException.
        loadVideo(requireNotNull(intent.getStringExtra("VIDEO_ID_KEY")))

        viewModel.state.observe(this) { event ->
            event.getContentIfNotHandled()?.let { result ->
                binding.loadingSpinner.visibility = View.GONE
                // The spinner is hidden on both success and failure, but only a VideoSuccess adds
                // anything to the player.
                if (result is VideoSuccess) {
                    binding.playerView.add(result.video)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)

        if (BrightcoveDefaults.enabled) {
            GoogleCastComponent.setUpMediaRouteButton(this, menu)
        }
        // Returning true shows the menu, with or without the cast route button.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()

        val manager = PictureInPictureManager.getInstance()
        manager.unregisterActivity(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // This must run before stopPlayback and clear, while the player still holds the old video
        // and its position.
        trackWatchTime()

        binding.playerView.stopPlayback()

        binding.playerView.clear()

        // This reads the new intent from the parameter, because the activity's own intent is not
        // replaced unless setIntent is called.
        loadVideo(requireNotNull(intent.getStringExtra("VIDEO_ID_KEY")))
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)

        val manager = PictureInPictureManager.getInstance()
        manager.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    public override fun onResume() {
        super.onResume()
        binding.playerView.start()

        // Kind 1 of the listener handles the video-set event, and it is registered again on every
        // resume.
        binding.playerView.eventEmitter?.on("didSetVideo", ActivityEventListener(this, 1))
    }

    public override fun onStop() {
        // Tracking happens before super.onStop, while the player still holds its video and
        // position.
        trackWatchTime()
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()

        val manager = PictureInPictureManager.getInstance()
        // Lets the manager react when the user leaves, such as by entering picture-in-picture.
        manager.onUserLeaveHint()
    }
}
