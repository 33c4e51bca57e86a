/*
 * Maps one BridgeMediaApi to a BridgeMediaItem, renaming id to entityId, name to caption and url
 * to image, and passing description and linkedIds through.
 */
package com.cysanix.media.core.data.model;

import java.util.List;

import y0.r.c.j;

public final class BridgeMediaItemKt {

    public static final BridgeMediaItem toBridgeMediaItem(BridgeMediaApi $this$toBridgeMediaItem) {
        j.e($this$toBridgeMediaItem, "$this$toBridgeMediaItem");
        String entityId = $this$toBridgeMediaItem.getId();
        String caption = $this$toBridgeMediaItem.getName();
        String description = $this$toBridgeMediaItem.getDescription();
        String image = $this$toBridgeMediaItem.getUrl();
        List<BridgeMediaLinkedIds> linkedIds = $this$toBridgeMediaItem.getLinkedIds();
        // Constructor order puts image second, before caption, unlike the getter order above.
        return new BridgeMediaItem(entityId, image, caption, description, linkedIds);
    }
}
