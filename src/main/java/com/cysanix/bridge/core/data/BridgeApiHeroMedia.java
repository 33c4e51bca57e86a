/*
 * Immutable hero media entry, exposed through BridgeHeroMedia, that pairs a title and a summary
 * with one BridgeApiContentBlock carrying the actual media. None of the three arguments is
 * checked, so each may be null.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgeHeroMedia;

public final class BridgeApiHeroMedia implements BridgeHeroMedia {

    private final String title;
    private final BridgeApiContentBlock content;
    private final String summary;

    public BridgeApiHeroMedia(String title, BridgeApiContentBlock content, String summary) {
        this.title = title;
        this.content = content;
        this.summary = summary;
    }

    @Override
    public BridgeApiContentBlock getContent() {
        return this.content;
    }

    @Override
    public String getSummary() {
        return this.summary;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
