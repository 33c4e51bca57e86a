/*
 * Generic response wrapper that pairs a status string with a data payload of any type. Data may be
 * null, and both fields can be replaced after construction.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class BelralinResponseBody<T> {
    private T data;
    private String status;

    public BelralinResponseBody(String status, T data) {
        j.e(status, "status");
        this.status = status;
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setStatus(String status) {
        j.e(status, "<set-?>");
        this.status = status;
    }
}
