/*
 * Wraps one ContentBlockItem as a NewsListItem so it can share a list with PcbItem entries;
 * equality, hashing and text form all use the wrapped item.
 */
package uk.co.taldavo.thehundred.features.news;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.entities.ContentBlockItem;

public final class ContentItem extends NewsListItem {
   public final ContentBlockItem item;

   public ContentItem(ContentBlockItem item) {
      super();
      Preconditions.checkNotNullParameter(item, "item");
      this.item = item;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ContentItem)) {
         return false;
      } else {
         ContentItem otherItem = (ContentItem)other;
         if (!Preconditions.areEqual(this.item, otherItem.item)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.item.hashCode();
   }

   @Override
   public final String toString() {
      return "Content(item=" + this.item + ")";
   }
}
