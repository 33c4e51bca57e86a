// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.content.res.Configuration;

import com.brightcove.player.view.BrightcoveExoPlayerVideoView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the player of each registered activity. Picture in picture is not offered: when the user
 * leaves, the players stop, and a change of the mode is only remembered.
 */
public class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();

    private final Map<Activity, BrightcoveExoPlayerVideoView> players = new LinkedHashMap<>();
    private boolean inPictureInPictureMode;

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public void registerActivity(Activity activity, BrightcoveExoPlayerVideoView videoView) {
        players.put(activity, videoView);
    }

    public void unregisterActivity(Activity activity) {
        players.remove(activity);
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPictureMode = isInPictureInPictureMode;
    }

    public void onUserLeaveHint() {
        for (BrightcoveExoPlayerVideoView player : players.values()) {
            player.stopPlayback();
        }
    }
}
