package com.brightcove.player.edge;

import android.os.Bundle;

import com.brightcove.player.offline.MediaDownloadable;

/**
 * Local class that will hold the callback listeners for the downloadable.
 */
public final class DownloadSizeListener implements MediaDownloadable.OnVideoSizeCallback, MediaDownloadable.MediaFormatListener {

    /**
     * Must be an AbstractOfflineCatalog$5 for onResult and an AbstractOfflineCatalog$3 for
     * onVideoSizeEstimated; only the callback actually invoked needs to match.
     */
    public final io.reactivex.functions.c consumer;

    /**
     * Default constructor.
     * @param consumer The consumer that receives the callbacks.
     */
    public DownloadSizeListener(io.reactivex.functions.c consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onResult(MediaDownloadable downloadable, Bundle bundle) {
        AbstractOfflineCatalog$5.handleMediaFormatResult((AbstractOfflineCatalog$5) consumer, downloadable, bundle);
    }

    @Override
    public final void onVideoSizeEstimated(long size) {
        // A consumer of the wrong type throws ClassCastException here.
        AbstractOfflineCatalog$3.handleVideoSizeEstimated((AbstractOfflineCatalog$3) consumer, size);
    }
}
