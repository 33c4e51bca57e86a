// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names. It plays nothing: it shows the current video's name and
// its playback clock.
package com.brightcove.player.view;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Video view with a play list: the first video added is the current one, and adding it emits
 * "didSetVideo". While started, the position advances with the clock (shown under the name, each
 * second); stopping keeps it. Started before a video is set, the view plays the video once it is.
 */
public class BrightcoveExoPlayerVideoView extends FrameLayout {
    private final EventEmitter eventEmitter;
    private final Analytics analytics = new Analytics();
    private final List<Video> videos = new ArrayList<>();
    private final TextView title;
    private boolean initialized;
    private long positionMs;
    private long startedAtMs = -1;
    private boolean playRequested;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showCurrentVideo();
            if (startedAtMs >= 0) {
                postDelayed(this, 1000);
            }
        }
    };

    public BrightcoveExoPlayerVideoView(Context context) {
        this(context, null);
    }

    public BrightcoveExoPlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eventEmitter = new EventEmitter(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(Color.WHITE);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    /** Ends set-up; until then the view shows no video. */
    public void finishInitialization() {
        initialized = true;
        showCurrentVideo();
    }

    public void add(Video video) {
        videos.add(video);
        if (videos.size() == 1) {
            positionMs = 0;
            showCurrentVideo();
            eventEmitter.emit("didSetVideo", Collections.<String, Object>singletonMap("video", video));
            if (playRequested) {
                start();
            }
        }
    }

    public Video getCurrentVideo() {
        return videos.isEmpty() ? null : videos.get(0);
    }

    public void start() {
        playRequested = true;
        if (startedAtMs < 0 && getCurrentVideo() != null) {
            startedAtMs = SystemClock.elapsedRealtime();
            post(tick);
        }
    }

    public void stopPlayback() {
        positionMs = getCurrentPositionLong();
        startedAtMs = -1;
        playRequested = false;
        removeCallbacks(tick);
    }

    /** Empties the play list; the position goes back to 0. */
    public void clear() {
        videos.clear();
        startedAtMs = -1;
        removeCallbacks(tick);
        positionMs = 0;
        showCurrentVideo();
    }

    /** Milliseconds played, never past the video's length. */
    public long getCurrentPositionLong() {
        Video video = getCurrentVideo();
        if (video == null) {
            return 0;
        }
        long played = positionMs + (startedAtMs < 0 ? 0 : SystemClock.elapsedRealtime() - startedAtMs);
        return video.getDurationLong() > 0 ? Math.min(played, video.getDurationLong()) : played;
    }

    private void showCurrentVideo() {
        Video video = getCurrentVideo();
        title.setText(initialized && video != null
                ? video.getName() + "\n" + clock(getCurrentPositionLong()) + " / " + clock(video.getDurationLong())
                : "");
    }

    private static String clock(long ms) {
        long seconds = ms / 1000;
        return String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
