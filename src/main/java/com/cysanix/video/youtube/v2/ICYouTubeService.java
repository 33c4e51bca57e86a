/*
 * Retrofit API with one GET on v1/{clientId}/videos: the client id fills the path, and the Single
 * emits a BelralinResponse wrapping the video list.
 */
package com.cysanix.video.youtube.v2;

import com.cysanix.video.youtube.v2.models.BelralinResponse;
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Single;

import java.util.List;

public interface ICYouTubeService {
   @GET("v1/{clientId}/videos")
   Single<BelralinResponse<List<BelralinYouTubeVideo>>> getVideos(@Path("clientId") String clientId);
}
