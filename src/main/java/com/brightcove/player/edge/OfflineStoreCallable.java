package com.brightcove.player.edge;

import com.brightcove.player.network.HttpRequestConfig;
import com.brightcove.player.network.IDownloadManager;
import com.brightcove.player.store.DownloadRequestSet;

import java.util.concurrent.Callable;

/**
 * Generic Callable class that takes a main object and two arguments, whose types depend on
 * the request.
 */
public final class OfflineStoreCallable implements Callable {

    public final Object first;

    public final Object second;

    /**
     * Decides how target, first and second are cast; each kind expects specific types, and a
     * mismatch throws ClassCastException in call.
     */
    public final int kind;

    public final Object target;

    /**
     * Default constructor
     *
     * @param target The main object
     * @param kind The function type
     * @param first The first argument
     * @param second The second argument
     */
    public OfflineStoreCallable(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() {
        // Every branch assigns object, so no initial value is needed.
        Object object;

        // Case 1 uses target as an IRequest array; case 2 and the default use a store as first and
        // as target respectively, with a Long id.
        switch (kind) {
            case 0:
                object = AbstractOfflineCatalog.performWithConfig((AbstractOfflineCatalog) target, (String) first, (HttpRequestConfig) second);
                break;

            case 1:
                object = OfflineStoreManager.applyRequests((IDownloadManager.IRequest[]) target, (DownloadRequestSet) first, (io.requery.a) second);
                break;

            case 2:
                object = OfflineStoreManager.performWithStore((OfflineStoreManager) target, (io.requery.a) first, (Long) second);
                break;

            default:
                object = OfflineStoreManager.applyToRequestSet((io.requery.a) target, (DownloadRequestSet) first, (Long) second);
                break;
        }
        return object;
    }
}
