/*
 * Base for list rows, holding an immutable text key and an int row type.
 */
package uk.co.taldavo.thehundred.features.notifications;

public abstract class ListItem {
   public final String text;
   public final int type;

   public ListItem(String text, int type) {
      this.text = text;
      this.type = type;
   }
}
