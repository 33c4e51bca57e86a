package uk.co.taldavo.thehundred.features.player;

import com.cysanix.bridge.core.domain.models.ContentBlock;

public final class ContentBlockItem extends PlayerListItem {
   public final ContentBlock block;

   public ContentBlockItem(ContentBlock block) {
      // Type 5 marks a content block row.
      super(idFor(block), 5);
      this.block = block;
   }

   // falls back to a generated id when the block has none
   private static String idFor(ContentBlock block) {
      String id = block.getId();
      return id == null ? java.util.UUID.randomUUID().toString() : id;
   }
}
