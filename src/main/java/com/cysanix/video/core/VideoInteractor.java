/*
 * Actions on one video of an IVideo type: play it, or show details.
 */
package com.cysanix.video.core;

import com.cysanix.video.core.models.IVideo;

public interface VideoInteractor<T extends IVideo> {
   void playVideo(T video);

   void showVideoDetails(T video);
}
