package com.brightcove.player.edge;

import com.brightcove.player.offline.MediaDownloadable;

/**
 * Runnable class that will propagate the downloadable to the consumer. It allows only two arguments, and the
 * function that needs to run will depend on the key.
 */
public final class DownloadRunnable implements Runnable {

    public final io.reactivex.functions.c consumer;

    public final MediaDownloadable downloadable;

    /**
     * 0 requires consumer to be an AbstractOfflineCatalog$3; any other value requires an
     * AbstractOfflineCatalog$5.
     */
    public final int kind;

    /**
     * Default constructor.
     * @param consumer The consumer object.
     * @param downloadable The downloadable to be used.
     * @param kind The type of subscription.
     */
    public DownloadRunnable(io.reactivex.functions.c consumer, MediaDownloadable downloadable, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.downloadable = downloadable;
    }

    @Override
    public final void run() {
        // The cast happens inside run, so a wrong consumer type fails on the executing thread, not
        // where the runnable is created.
        switch (kind) {
            case 0:
                AbstractOfflineCatalog$3.runDownloadableTask((AbstractOfflineCatalog$3) consumer, downloadable);
                break;

            default:
                AbstractOfflineCatalog$5.runDownloadableTask((AbstractOfflineCatalog$5) consumer, downloadable);
                break;
        }
    }
}
