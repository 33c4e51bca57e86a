/*
 * Player row of type 0, labelled PLAYER, that wraps a network Resource as given.
 */
package uk.co.taldavo.thehundred.features.player;

import com.cysanix.network2.core.resource.Resource;

public final class PlayerItem extends PlayerListItem {
   public final Resource resource;

   public PlayerItem(Resource resource) {
      super("PLAYER", 0);
      this.resource = resource;
   }
}
