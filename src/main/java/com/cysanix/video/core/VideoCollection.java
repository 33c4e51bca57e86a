/*
 * Video source contract: next asks for results from an offset with a filter and answers through a
 * Callback.
 */
package com.cysanix.video.core;

import com.cysanix.video.core.models.Video;

public interface VideoCollection {
   void clear();

   void next(long offset, Callback<? super VideoCollectionResult> callback, String filter);

   void playVideo(Video video);

   void showVideoDetails(Video video);
}
