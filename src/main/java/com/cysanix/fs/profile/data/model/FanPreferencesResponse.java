/*
 * Wraps a list of FanPreferences with a status string. Unlike the generic FanScoreResponse, the
 * payload type is fixed and both fields go through j.f in the constructor.
 */
package com.cysanix.fs.profile.data.model;

import java.util.List;

import y0.r.c.j;

public final class FanPreferencesResponse {
    private final List<FanPreferences> data;
    private final String status;

    public FanPreferencesResponse(String status, List<FanPreferences> data) {
        j.f(status, "status");
        j.f(data, "data");

        this.status = status;
        this.data = data;
    }

    public final List<FanPreferences> getData() {
        return data;
    }

    public final String getStatus() {
        return status;
    }
}
