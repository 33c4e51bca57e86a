/*
 * Generic wrapper that pairs a response payload of any type T with a status string. status is
 * passed to j.e before assignment, while data is stored without a check.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeNetworkResponse;

import y0.r.c.j;

public final class BridgeApiNetworkResponse<T> implements BridgeNetworkResponse<T> {

    private final T data;
    private final String status;

    public BridgeApiNetworkResponse(T data, String status) {
        j.e(status, "status");
        this.data = data;
        this.status = status;
    }

    @Override
    public T getData() {
        return this.data;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

}
