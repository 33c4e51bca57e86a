package com.cysanix.video.youtube.v2;

import com.cysanix.video.youtube.v2.models.BelralinResponse;
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo;

import d1.g0.f_2;
import d1.g0.s;

import io.reactivex.Single;

import java.util.List;

/**
 * clientId is substituted into the path, e.g. "abc" gives v1/abc/videos.
 */
public interface ICYouTubeService {
   @f_2("v1/{clientId}/videos")
   Single<BelralinResponse<List<BelralinYouTubeVideo>>> getVideos(@s("clientId") String clientId);
}
