/*
 * Player list row of type 1 with the fixed label CMS_CAROUSEL, carrying one news carousel entity.
 */
package uk.co.taldavo.thehundred.features.player;

import uk.co.taldavo.thehundred.entities.NewsCarouselItem;

public final class CarouselItem extends PlayerListItem {
   public final NewsCarouselItem carousel;

   public CarouselItem(NewsCarouselItem carousel) {
      super("CMS_CAROUSEL", 1);
      this.carousel = carousel;
   }
}
