/*
 * Player row of type 2, labelled SQUAD_CAROUSEL, that carries the squad list and a flag for
 * whether it is still loading.
 */
package uk.co.taldavo.thehundred.features.player;

import java.util.List;

public final class SquadCarouselItem extends PlayerListItem {
   public final boolean loading;
   public final List squad;

   public SquadCarouselItem(List squad, boolean loading) {
      super("SQUAD_CAROUSEL", 2);
      this.squad = squad;
      this.loading = loading;
   }
}
