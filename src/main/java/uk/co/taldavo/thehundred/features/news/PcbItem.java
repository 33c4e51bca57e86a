/*
 * Wraps one ContentBlock as a NewsListItem so that blocks can sit between articles in a single
 * list; equality, hashing and text form use the block.
 */
package uk.co.taldavo.thehundred.features.news;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class PcbItem extends NewsListItem {
   public final ContentBlock contentBlock;

   public PcbItem(ContentBlock contentBlock) {
      super();
      Preconditions.checkNotNullParameter(contentBlock, "contentBlock");
      this.contentBlock = contentBlock;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PcbItem)) {
         return false;
      } else {
         PcbItem otherItem = (PcbItem)other;
         return !Preconditions.areEqual(this.contentBlock, otherItem.contentBlock) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return this.contentBlock.hashCode();
   }

   @Override
   public final String toString() {
      return "PCB(contentBlock=" + this.contentBlock + ")";
   }
}
