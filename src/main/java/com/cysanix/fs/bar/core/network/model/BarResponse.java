/*
 * Wraps the banner model returned by BarService; data is passed to j.f before it is stored.
 */
package com.cysanix.fs.bar.core.network.model;

import y0.r.c.j;

public final class BarResponse {
    private final BarModel data;

    public BarResponse(BarModel data) {
        j.f(data, "data");

        this.data = data;
    }

    public final BarModel getData() {
        return data;
    }
}
