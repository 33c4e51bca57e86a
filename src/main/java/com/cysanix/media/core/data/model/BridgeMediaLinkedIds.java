/*
 * Immutable holder of one linked id: a source system, the id within it, and a text value, exposed
 * only through getters.
 */
package com.cysanix.media.core.data.model;

import y0.r.c.j;

public final class BridgeMediaLinkedIds {

    private final String sourceSystem;
    private final String sourceSystemId;
    private final String text;

    /**
     * Text comes first here though it is declared last. Since all three are Strings, callers must
     * keep this order by position.
     */
    public BridgeMediaLinkedIds(String text, String sourceSystem, String sourceSystemId) {
        j.e(text, "text");
        j.e(sourceSystem, "sourceSystem");
        j.e(sourceSystemId, "sourceSystemId");
        this.text = text;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
    }

    public final String getSourceSystem() {
        return sourceSystem;
    }
    public final String getSourceSystemId() {
        return sourceSystemId;
    }

    public final String getText() {
        return text;
    }
}
