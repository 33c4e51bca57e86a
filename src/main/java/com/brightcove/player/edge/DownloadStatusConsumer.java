package com.brightcove.player.edge;

import com.brightcove.player.model.Video;
import com.brightcove.player.network.DownloadStatus;
import com.brightcove.player.offline.MediaDownloadable;

import io.reactivex.functions.Consumer;

/**
 * Generic DownloadStatus consumer class of a video status received by the MediaDownloadable.DownloadEventListener rx flow.
 */
public final class DownloadStatusConsumer implements Consumer {

    /**
     * Picks which listener callback receives the video and status: 0, 1, 2 explicit, any other
     * value reportStatusToListener.
     */
    public final int kind;

    public final DownloadStatus status;

    public final Video video;

    /**
     * Default constructor
     * @param video The received video
     * @param status The download status of the received video
     * @param kind The type of listener notification
     */
    public DownloadStatusConsumer(Video video, DownloadStatus status, int kind) {
        this.kind = kind;
        this.video = video;
        this.status = status;
    }

    @Override
    public final void accept(Object listener) {
        // Kind values are positional; callers and this switch must agree or the wrong listener
        // callback fires.
        switch (kind) {
            case 0:
                AbstractOfflineCatalog$1.notifyListenerWithStatus(video, status, (MediaDownloadable.DownloadEventListener) listener);
                break;

            case 1:
                AbstractOfflineCatalog$1.forwardStatusToListener(video, status, (MediaDownloadable.DownloadEventListener) listener);
                break;

            case 2:
                AbstractOfflineCatalog$1.passStatusToListener(video, status, (MediaDownloadable.DownloadEventListener) listener);
                break;

            default:
                AbstractOfflineCatalog$1.reportStatusToListener(video, status, (MediaDownloadable.DownloadEventListener) listener);
                break;
        }
    }
}
