/*
 * Wraps a prediction reply whose payload is a list, together with a status string; both are passed
 * to j.f.
 */
package com.cysanix.fs.predictor.data.network.model;

import java.util.List;

import y0.r.c.j;

public final class FanScoreListResponse<T> {
    private final List<T> data;
    private final String status;

    public FanScoreListResponse(String status, List<? extends T> data) {
        j.f(status, "status");
        j.f(data, "data");

        this.status = status;
        // The unchecked cast only changes the declared element type; the same list object is kept,
        // not copied.
        this.data = (List<T>) data;
    }

    public final List<T> getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }
}
