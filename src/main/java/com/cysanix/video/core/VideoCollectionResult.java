/*
 * Carries the Video list that next delivers to a Callback on success; VideoHomePresenter reads
 * only its first element.
 */
package com.cysanix.video.core;

import com.cysanix.video.core.models.Video;

import java.util.List;

import y0.r.c.j;

public final class VideoCollectionResult {
   private final List<Video> items;

   public VideoCollectionResult(List<Video> items) {
      j.f(items, "items");
      this.items = items;
   }

   public final List<Video> getItems() {
      return this.items;
   }
}
