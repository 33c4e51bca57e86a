package com.brightcove.player.edge;

import com.brightcove.player.offline.MediaDownloadable;

import java.util.concurrent.Callable;

/**
 * Generic Callable class that takes only parameters depending on the kind of job to be done.
 */
public final class DownloadCallable implements Callable {

    /**
     * 0 and 1 require target to be a MediaDownloadable; any other value requires an
     * AbstractOfflineCatalog.
     */
    public final int kind;

    public final Object target;

    /**
     * Default constructor
     *
     * @param target The main object
     * @param kind The type of function provided
     */
    public DownloadCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        Object result = null;

        // A mismatched target type throws ClassCastException when call runs, not at construction.
        switch (kind) {
            case 0:
                result = ((MediaDownloadable) target).getDownloadStatus();
                break;

            case 1:
                result = ((MediaDownloadable) target).cancelDownload();
                break;

            default:
                result = ((AbstractOfflineCatalog) target).findAllQueuedVideoDownload();
                break;
        }
        return result;
    }
}
