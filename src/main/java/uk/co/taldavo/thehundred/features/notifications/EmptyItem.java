/*
 * List entry of type 2 whose text is a new random UUID, so no two instances share it.
 */
package uk.co.taldavo.thehundred.features.notifications;

public final class EmptyItem extends ListItem {
   public static final EmptyItem EMPTY = new EmptyItem();

   public EmptyItem() {
      // uses a generated id
      super(java.util.UUID.randomUUID().toString(), 2);
   }
}
