/*
 * Wraps a single payload of any type with a status. Unlike FanScoreListResponse, data is not
 * passed to j.f and may be null.
 */
package com.cysanix.fs.predictor.data.network.model;

import y0.r.c.j;

public final class FanScoreResponse<T> {
    private final T data;
    private final String status;

    public FanScoreResponse(String status, T data) {
        j.f(status, "status");

        this.status = status;
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }
}
