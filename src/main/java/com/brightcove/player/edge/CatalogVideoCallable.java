package com.brightcove.player.edge;

import com.brightcove.player.model.Video;

import java.util.concurrent.Callable;

/**
 * Generic Callable class that takes only one argument.
 */
public final class CatalogVideoCallable implements Callable {

    public final AbstractOfflineCatalog catalog;

    /**
     * Selects the catalog operation: 0 computeForVideo, 1 performForVideo, any other value
     * resolveForVideo.
     */
    public final int kind;

    public final Video video;

    /**
     * Default constructor
     *
     * @param catalog The catalog object
     * @param video The input argument
     * @param kind The type of function provided
     */
    public CatalogVideoCallable(AbstractOfflineCatalog catalog, Video video, int kind) {
        this.kind = kind;
        this.catalog = catalog;
        this.video = video;
    }

    @Override
    public final Object call() {
        Object result = null;

        // Unknown kinds fall through to resolveForVideo, so adding a kind requires a new case
        // before the default.
        switch (kind) {
            case 0:
                result = AbstractOfflineCatalog.computeForVideo(catalog, video);
                break;

            case 1:
                result = AbstractOfflineCatalog.performForVideo(catalog, video);
                break;

            default:
                result = AbstractOfflineCatalog.resolveForVideo(catalog, video);
                break;
        }
        return result;
    }
}
