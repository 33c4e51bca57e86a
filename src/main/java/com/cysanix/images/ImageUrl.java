/*
 * Value type wrapping one image URL string, which may be null. Equality, hash and text form all
 * depend on that string alone, so two instances with equal URLs are interchangeable as map or set
 * keys.
 */
package com.cysanix.images;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ImageUrl implements ImageData {
   public final String url;

   public ImageUrl(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageUrl)) {
         return false;
      } else {
         ImageUrl that = (ImageUrl)other;
         return !Preconditions.areEqual(this.url, that.url) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      String value = this.url;
      int hash;
      // A null url hashes to 0, so every null-url instance shares that hash, and all such
      // instances are also equal to each other.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("URL(url=");
      sb.append(this.url);
      sb.append(")");
      return sb.toString();
   }
}
