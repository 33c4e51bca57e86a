/*
 * Immutable pair of a duration in milliseconds and a free flag, exposed through
 * BridgeContentMetadata. Both values are boxed and stored without a check, so either getter may
 * return null.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeContentMetadata;

public final class BridgeApiContentMetadata implements BridgeContentMetadata {

    private final Long msDuration;
    private final Boolean isFree;

    public BridgeApiContentMetadata(Long msDuration, Boolean isFree) {
        this.msDuration = msDuration;
        this.isFree = isFree;
    }

    @Override
    public Long getMsDuration() {
        return this.msDuration;
    }

    @Override
    public Boolean isFree() {
        return this.isFree;
    }
}
