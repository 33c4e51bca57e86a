/*
 * Immutable set of Compose image drawing settings: description, alignment, content scale, alpha
 * and color filter. The only constructor takes alignment and content scale plus a mask that can
 * swap either for its default. It fixes the description and color filter at null and alpha at 1.
 * Equality and hashing use all five fields, so two instances built with the same alignment and
 * scale compare equal.
 */
package com.cysanix.images.models;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ImageParameters {
   public final String contentDescription;
   public final Alignment alignment;
   public final ContentScale contentScale;
   public final float alpha;
   public final ColorFilter colorFilter;

   // Bits of mask select the default values for the omitted arguments
   public ImageParameters(Alignment alignment, ContentScale contentScale, int mask) {
      // Mask value 2 replaces alignment with Center even when a non-null alignment is passed, and
      // value 4 replaces contentScale with Fit. Example: mask 6 applies both defaults and ignores
      // both arguments.
      if ((mask & 2) != 0) {
         alignment = Alignment.Companion.getCenter();
      }

      if ((mask & 4) != 0) {
         contentScale = ContentScale.Companion.getFit();
      }

      // These checks run after the defaults are applied, so a null argument is accepted only when
      // its mask bit is set.
      Preconditions.checkNotNullParameter(alignment, "alignment");
      Preconditions.checkNotNullParameter(contentScale, "contentScale");
      // Alpha is not an argument here, so it always takes the default opaque value.
      float alpha = 1.0F;
      this.contentDescription = null;
      this.alignment = alignment;
      this.contentScale = contentScale;
      this.alpha = alpha;
      this.colorFilter = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageParameters)) {
         return false;
      } else {
         ImageParameters that = (ImageParameters)other;
         if (!Preconditions.areEqual(this.contentDescription, that.contentDescription)) {
            return false;
         } else if (!Preconditions.areEqual(this.alignment, that.alignment)) {
            return false;
         } else if (!Preconditions.areEqual(this.contentScale, that.contentScale)) {
            return false;
         } else if (!Preconditions.areEqual(this.alpha, that.alpha)) {
            return false;
         } else if (!Preconditions.areEqual(this.colorFilter, that.colorFilter)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      String description = this.contentDescription;
      // A null description contributes 0. Alignment and content scale cannot be null after
      // construction, so their hashCode calls need no guard.
      int result = (description == null ? 0 : description.hashCode()) * 31;
      result = (this.alignment.hashCode() + result) * 31;
      result = (this.contentScale.hashCode() + result) * 31;
      result = (Float.hashCode(this.alpha) + result) * 31;
      ColorFilter filter = this.colorFilter;
      return result + (filter != null ? filter.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ImageParameters(contentDescription=");
      sb.append(this.contentDescription);
      sb.append(", alignment=");
      sb.append(this.alignment);
      sb.append(", contentScale=");
      sb.append(this.contentScale);
      sb.append(", alpha=");
      sb.append(this.alpha);
      sb.append(", colorFilter=");
      sb.append(this.colorFilter);
      sb.append(")");
      return sb.toString();
   }
}
