/*
 * Player list row of type 4, labelled BIO, that carries the bio text.
 */
package uk.co.taldavo.thehundred.features.player;

public final class BioItem extends PlayerListItem {
   public final String bio;

   public BioItem(String bio) {
      super("BIO", 4);
      this.bio = bio;
   }
}
