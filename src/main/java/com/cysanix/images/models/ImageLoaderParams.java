/*
 * Immutable bundle of what one image load needs: the URL to show, the sources to use while loading
 * and on failure, a cross-fade switch and a switch for resizing images. Equality and hashing cover
 * all five fields, so two bundles built from equal values compare equal and hash alike. The
 * one-argument constructor fills both sources with a no-image ResourceId and turns both switches
 * off.
 */
package com.cysanix.images.models;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.images.ImageData;
import com.cysanix.images.ImageSource;
import com.cysanix.images.ImageUrl;
import com.cysanix.images.ResourceId;

public final class ImageLoaderParams {
   public final ImageData data;
   public final ImageSource error;
   public final ImageSource placeholder;
   public final boolean crossFade;
   public final boolean resizeBridgeImages;

   public ImageLoaderParams(ImageUrl data) {
      this(data, NO_IMAGE, NO_IMAGE, false, false);
   }

   /**
    * The default source: a resource id of null, which loads no image.
    */
   private static final ResourceId NO_IMAGE = new ResourceId(null);

   public ImageLoaderParams(ImageUrl data, ImageSource placeholder, ImageSource error, boolean crossFade, boolean resizeBridgeImages) {
      // Placeholder and error are checked against null. To mean no image, pass a ResourceId
      // holding a null id, not null itself.
      Preconditions.checkNotNullParameter(placeholder, "placeholder");
      Preconditions.checkNotNullParameter(error, "error");
      this.data = data;
      this.placeholder = placeholder;
      this.error = error;
      this.crossFade = crossFade;
      this.resizeBridgeImages = resizeBridgeImages;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageLoaderParams)) {
         return false;
      } else {
         ImageLoaderParams that = (ImageLoaderParams)other;
         if (!Preconditions.areEqual(this.data, that.data)) {
            return false;
         } else if (!Preconditions.areEqual(this.placeholder, that.placeholder)) {
            return false;
         } else if (!Preconditions.areEqual(this.error, that.error)) {
            return false;
         } else if (this.crossFade != that.crossFade) {
            return false;
         } else {
            return this.resizeBridgeImages != that.resizeBridgeImages ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are combined with multiplier 31 in the same order equals compares them; int
      // overflow wraps silently. Example: ImageUrl("a") hashes to 97, and both no-image sources
      // hash to 0. With both flags true the steps are 3007, 93217, 2889727, then (2889727+1)*31 =
      // 89581568, plus 1 gives 89581569.
      int result = this.data.hashCode() * 31;
      result = (this.placeholder.hashCode() + result) * 31;
      result = (this.error.hashCode() + result) * 31;
      result = (result + (this.crossFade ? 1 : 0)) * 31;
      return result + (this.resizeBridgeImages ? 1 : 0);
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("ImageLoaderParams(data=");
      sb.append(this.data);
      sb.append(", placeholder=");
      sb.append(this.placeholder);
      sb.append(", error=");
      sb.append(this.error);
      sb.append(", crossFade=");
      sb.append(this.crossFade);
      sb.append(", resizeBridgeImages=");
      sb.append(this.resizeBridgeImages);
      sb.append(")");
      return sb.toString();
   }
}
