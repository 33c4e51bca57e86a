/*
 * Image source holding one nullable resource id. Equality and hashing follow that Integer alone,
 * so two instances with the same id are interchangeable.
 */
package com.cysanix.images;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ResourceId implements ImageSource {
   public final Integer resId;

   public ResourceId(Integer resId) {
      this.resId = resId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ResourceId)) {
         return false;
      } else {
         ResourceId that = (ResourceId)other;
         return !Preconditions.areEqual(this.resId, that.resId) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      Integer value = this.resId;
      int hash;
      // An Integer hashes to its own value, so ResourceId(7) hashes to 7 and a null id hashes to
      // 0, as the no-image default in ImageLoaderParams does.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "ResourceId(resId=" + this.resId + ")";
   }
}
