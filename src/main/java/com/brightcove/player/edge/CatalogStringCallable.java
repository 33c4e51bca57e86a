/*
 * Wraps a call to one of seven static AbstractOfflineCatalog methods as a Callable, passing the
 * stored catalog and string. The kind given at construction picks the method, and the call runs
 * only when call is invoked.
 */
package com.brightcove.player.edge;

import java.util.concurrent.Callable;

/**
 * Generic Callable class that takes only one argument.
 */
public final class CatalogStringCallable implements Callable {

    public final AbstractOfflineCatalog catalog;

    public final int kind;

    public final String text;

    /**
     * Default constructor
     *
     * @param catalog The catalog object
     * @param text The input argument
     * @param kind The type of function provided
     */
    public CatalogStringCallable(AbstractOfflineCatalog catalog, String text, int kind) {
        this.kind = kind;
        this.catalog = catalog;
        this.text = text;
    }

    @Override
    public final Object call() {
        Object object = null;

        // Kinds 0 through 5 each pick one named method. Any other value, negatives included, falls
        // to handleForString.
        switch (kind) {
            case 0:
                object = AbstractOfflineCatalog.computeForString(catalog, text);
                break;

            case 1:
                object = AbstractOfflineCatalog.performForString(catalog, text);
                break;

            case 2:
                object = AbstractOfflineCatalog.resolveForString(catalog, text);
                break;

            case 3:
                object = AbstractOfflineCatalog.evaluateForString(catalog, text);
                break;

            case 4:
                object = AbstractOfflineCatalog.executeForString(catalog, text);
                break;

            case 5:
                object = AbstractOfflineCatalog.processForString(catalog, text);
                break;

            default:
                object = AbstractOfflineCatalog.handleForString(catalog, text);
                break;
        }
        // Every branch assigns object, so the initial null never reaches the caller. The chosen
        // method's result is returned unchanged.
        return object;
    }
}
