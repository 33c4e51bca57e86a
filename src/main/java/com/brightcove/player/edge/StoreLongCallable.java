package com.brightcove.player.edge;

import java.util.concurrent.Callable;

/**
 * A callable class with an internal long object as the input value.
 */
public final class StoreLongCallable implements Callable {

    public final Long id;

    /**
     * 0 runs computeForId; any other value runs resolveForId.
     */
    public final int kind;

    public final io.requery.a store;

    /**
     * Default constructor.
     * @param store store reference
     * @param id The id of the object
     * @param kind The type of callable
     */
    public StoreLongCallable(io.requery.a store, Long id, int kind) {
        this.kind = kind;
        this.store = store;
        this.id = id;
    }

    @Override
    public final Object call() {
        Object object = null;

        // Both branches receive the same store and id; only the operation applied to them differs.
        switch (kind) {
            case 0:
                object = OfflineStoreManager.computeForId(store, id);
                break;

            default:
                object = OfflineStoreManager.resolveForId(store, id);
                break;
        }
        return object;
    }
}
