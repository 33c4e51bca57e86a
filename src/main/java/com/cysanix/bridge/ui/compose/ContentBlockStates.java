package com.cysanix.bridge.ui.compose;

import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.f1;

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

/**
 * Holds each block style in its own observable state holder, so a change can be picked up per
 * block.
 */
public final class ContentBlockStates {
    public final f1 textBlockState;
    public final f1 imageBlockState;
    public final f1 quoteBlockState;
    public final f1 relatedContentBlockState;
    public final f1 videoBlockState;
    public final f1 buttonBlockState;
    public final f1 promoBlockState;
    public final f1 pollBlockState;
    public final f1 formBlockState;
    public final f1 galleryBlockState;
    public final f1 feedBlockState;
    public final f1 customBlockState;

    public ContentBlockStates(BridgeTextBlockStyle bridgeTextBlockStyle, BridgeImageBlockStyle bridgeImageBlockStyle, BridgeVideoBlockStyle bridgeVideoBlockStyle, BridgeQuoteBlockStyle bridgeQuoteBlockStyle, BridgeButtonBlockStyle bridgeButtonBlockStyle, BridgeRelatedContentBlockStyle bridgeRelatedContentBlockStyle, BridgeFeedBlockStyle bridgeFeedBlockStyle, BridgeGalleryCarouselStyle bridgeGalleryCarouselStyle, GalleryGridStyle galleryGridStyle, GalleryPreviewStyle galleryPreviewStyle, BridgeHeroBlockStyle bridgeHeroBlockStyle, BridgeCollectionHeaderBlockStyle bridgeCollectionHeaderBlockStyle) {
        // Each field takes the constructor argument at the same position. Reordering the
        // parameters changes which style each field holds.
        this.textBlockState = g1.E0(bridgeTextBlockStyle);
        this.imageBlockState = g1.E0(bridgeImageBlockStyle);
        this.quoteBlockState = g1.E0(bridgeVideoBlockStyle);
        this.relatedContentBlockState = g1.E0(bridgeQuoteBlockStyle);
        this.videoBlockState = g1.E0(bridgeButtonBlockStyle);
        this.buttonBlockState = g1.E0(bridgeRelatedContentBlockStyle);
        this.promoBlockState = g1.E0(bridgeFeedBlockStyle);
        this.pollBlockState = g1.E0(bridgeGalleryCarouselStyle);
        this.formBlockState = g1.E0(galleryGridStyle);
        this.galleryBlockState = g1.E0(galleryPreviewStyle);
        this.feedBlockState = g1.E0(bridgeHeroBlockStyle);
        this.customBlockState = g1.E0(bridgeCollectionHeaderBlockStyle);
    }
}
