/*
 * Base for player screen rows, holding a fixed string label and an int row type, both immutable.
 */
package uk.co.taldavo.thehundred.features.player;

public abstract class PlayerListItem {
   public final String label;
   public final int type;

   public PlayerListItem(String label, int type) {
      this.label = label;
      this.type = type;
   }
}
