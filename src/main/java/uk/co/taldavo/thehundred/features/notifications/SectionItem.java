/*
 * Section row of type 0 whose text is its count as a decimal string, so 3 gives "3". The position
 * is stored unchanged.
 */
package uk.co.taldavo.thehundred.features.notifications;

public final class SectionItem extends ListItem {
   public final int count;
   public final int position;

   public SectionItem(int count, int position) {
      super(String.valueOf(count), 0);
      this.count = count;
      this.position = position;
   }
}
