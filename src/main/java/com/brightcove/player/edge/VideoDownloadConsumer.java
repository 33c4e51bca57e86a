package com.brightcove.player.edge;

import com.brightcove.player.model.Video;
import com.brightcove.player.offline.MediaDownloadable;

import io.reactivex.functions.Consumer;

/**
 * Generic Video consumer class of a video status received by the MediaDownloadable.DownloadEventListener rx flow.
 */
public final class VideoDownloadConsumer implements Consumer {

    /**
     * 0 notifies, 1 forwards, any other value reports the video to the listener.
     */
    public final int kind;

    public final Video video;

    /**
     * Default constructor
     * @param video The received video
     * @param kind The type of listener notification
     */
    public VideoDownloadConsumer(int kind, Video video) {
        this.kind = kind;
        this.video = video;
    }

    @Override
    public final void accept(Object listener) {
        // A listener that is not a DownloadEventListener throws ClassCastException.
        switch (kind) {
            case 0:
                AbstractOfflineCatalog$1.notifyListenerOfVideo(video, (MediaDownloadable.DownloadEventListener) listener);
                break;

            case 1:
                AbstractOfflineCatalog$1.forwardVideoToListener(video, (MediaDownloadable.DownloadEventListener) listener);
                break;

            default:
                AbstractOfflineCatalog$1.reportVideoToListener(video, (MediaDownloadable.DownloadEventListener) listener);
                break;
        }
    }
}
