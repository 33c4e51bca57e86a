// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

/**
 * Receives the answer to one catalog lookup: the video, or why it could not be had.
 */
public abstract class VideoListener {
    public abstract void onVideo(Video video);

    public abstract void onError(String error);
}
