/*
 * Holds the id of a chosen poll option. Unlike the other types here it implements no domain
 * interface, and answerId is passed through j.e before it is stored.
 */
package com.cysanix.bridge.core.data;

import y0.r.c.j;

public final class BridgeApiPollAnswer {

    private final String answerId;

    public BridgeApiPollAnswer(String answerId) {
        j.e(answerId, "answerId");
        this.answerId = answerId;
    }

    public final String getAnswerId() {
        return answerId;
    }
}
