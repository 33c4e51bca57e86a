package uk.co.taldavo.thehundred.features.home;

import uk.co.taldavo.thehundred.entities.NewsCarouselItem;

public final class CmsBlock extends HomeItem {
    public final NewsCarouselItem page;

    // The flag selects between the two CMS view types.
    public CmsBlock(NewsCarouselItem page, boolean alternate) {
        // The flag picks view type 8 over 7; every CmsBlock shares the key "CMS", so two of them
        // in one list cannot be told apart by key.
        super("CMS", alternate ? 8 : 7);
        this.page = page;
    }
}
