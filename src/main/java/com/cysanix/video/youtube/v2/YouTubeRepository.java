/*
 * Binds ICYouTubeService to one client id fixed at construction, so getVideos takes no arguments
 * and returns the service's Single for that id. getClientId exposes the id, which YouTubeViewModel
 * puts into its error log.
 */
package com.cysanix.video.youtube.v2;

import com.cysanix.video.youtube.v2.models.BelralinResponse;
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo;

import io.reactivex.Single;

import java.util.List;

import y0.r.c.j;

public final class YouTubeRepository {
   private final String clientId;
   private final ICYouTubeService service;

   public YouTubeRepository(ICYouTubeService service, String clientId) {
      j.f(service, "service");
      j.f(clientId, "clientId");
      this.service = service;
      this.clientId = clientId;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final Single<BelralinResponse<List<BelralinYouTubeVideo>>> getVideos() {
      return this.service.getVideos(this.clientId);
   }
}
