/*
 * Holds the current style for each of twelve content block kinds, each in its own MutableState.
 * Compose readers of a field are recomposed when a new style is set into it. Every style is
 * wrapped once by PackedStyleValues.stateOf at construction. The fields are final, so the state
 * holders themselves never change, only the values inside them. The fields use the raw
 * MutableState type, so which style type a slot holds is fixed only by the constructor argument
 * that fills it.
 */
package com.cysanix.bridge.ui.compose;

import androidx.compose.runtime.MutableState;

import com.cysanix.bridge.ui.compose.blocks.BridgeButtonBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeCollectionHeaderBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeFeedBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeGalleryCarouselStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeHeroBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeImageBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeQuoteBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeRelatedContentBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeTextBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.BridgeVideoBlockStyle;
import com.cysanix.bridge.ui.compose.blocks.GalleryGridStyle;
import com.cysanix.bridge.ui.compose.gallery.GalleryPreviewStyle;

public final class ContentBlockStates {
    /**
     * Raw type, so a reader gets Object back and must cast it to BridgeTextBlockStyle.
     */
    public final MutableState textBlockStyle;
    public final MutableState imageBlockStyle;
    public final MutableState videoBlockStyle;
    public final MutableState quoteBlockStyle;
    public final MutableState buttonBlockStyle;
    public final MutableState relatedContentBlockStyle;
    public final MutableState feedBlockStyle;
    public final MutableState galleryCarouselStyle;
    public final MutableState galleryGridStyle;
    /**
     * GalleryPreviewStyle is the only style imported from the gallery package; the rest come from
     * blocks.
     */
    public final MutableState galleryPreviewStyle;
    public final MutableState heroBlockStyle;
    public final MutableState collectionHeaderBlockStyle;

    /**
     * The parameters follow the field declaration order, and each one has a distinct type. A call
     * with two styles swapped therefore fails to compile rather than putting a style into the
     * wrong slot.
     */
    public ContentBlockStates(BridgeTextBlockStyle bridgeTextBlockStyle, BridgeImageBlockStyle bridgeImageBlockStyle, BridgeVideoBlockStyle bridgeVideoBlockStyle, BridgeQuoteBlockStyle bridgeQuoteBlockStyle, BridgeButtonBlockStyle bridgeButtonBlockStyle, BridgeRelatedContentBlockStyle bridgeRelatedContentBlockStyle, BridgeFeedBlockStyle bridgeFeedBlockStyle, BridgeGalleryCarouselStyle bridgeGalleryCarouselStyle, GalleryGridStyle galleryGridStyle, GalleryPreviewStyle galleryPreviewStyle, BridgeHeroBlockStyle bridgeHeroBlockStyle, BridgeCollectionHeaderBlockStyle bridgeCollectionHeaderBlockStyle) {
        // Each field holds the style of its own name.
        this.textBlockStyle = PackedStyleValues.stateOf(bridgeTextBlockStyle);
        this.imageBlockStyle = PackedStyleValues.stateOf(bridgeImageBlockStyle);
        this.videoBlockStyle = PackedStyleValues.stateOf(bridgeVideoBlockStyle);
        this.quoteBlockStyle = PackedStyleValues.stateOf(bridgeQuoteBlockStyle);
        this.buttonBlockStyle = PackedStyleValues.stateOf(bridgeButtonBlockStyle);
        this.relatedContentBlockStyle = PackedStyleValues.stateOf(bridgeRelatedContentBlockStyle);
        this.feedBlockStyle = PackedStyleValues.stateOf(bridgeFeedBlockStyle);
        this.galleryCarouselStyle = PackedStyleValues.stateOf(bridgeGalleryCarouselStyle);
        this.galleryGridStyle = PackedStyleValues.stateOf(galleryGridStyle);
        this.galleryPreviewStyle = PackedStyleValues.stateOf(galleryPreviewStyle);
        this.heroBlockStyle = PackedStyleValues.stateOf(bridgeHeroBlockStyle);
        // The last assignment fills the collection header slot. After it, all twelve fields are
        // set and none is reassigned later.
        this.collectionHeaderBlockStyle = PackedStyleValues.stateOf(bridgeCollectionHeaderBlockStyle);
    }
}
