package com.cysanix.media.core.data;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MediaCollection {
   public final List mediaList;

   // Bit 0 of mask selects an empty list as the default
   public MediaCollection(List media, int mask) {
      if ((mask & 1) != 0) {
         media = CollectionsKt.emptyList();
      }

      // After the default is applied, the list must not be null.
      Preconditions.checkNotNullParameter(media, "media");
      this.mediaList = media;
   }
}
