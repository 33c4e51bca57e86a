/*
 * Text paired with the system it came from and that system's id, exposed through SourcedText; each
 * getter returns its field unchanged.
 */
package com.cysanix.media.core.data.database;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.media.core.domain.SourcedText;

public final class MediaSourceInfo implements SourcedText {
   public final String text;
   public final String sourceSystem;
   public final String sourceSystemId;

   public MediaSourceInfo(String text, String sourceSystem, String sourceSystemId) {
      // Only the two source fields are checked, so a null text is allowed and getText returns it
      // as null.
      Preconditions.checkNotNullParameter(sourceSystem, "sourceSystem");
      Preconditions.checkNotNullParameter(sourceSystemId, "sourceSystemId");
      this.text = text;
      this.sourceSystem = sourceSystem;
      this.sourceSystemId = sourceSystemId;
   }

   @Override
   public final String getSourceSystem() {
      return this.sourceSystem;
   }

   @Override
   public final String getSourceSystemId() {
      return this.sourceSystemId;
   }

   @Override
   public final String getText() {
      return this.text;
   }
}
