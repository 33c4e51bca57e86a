/*
 * Handles video actions by recording the action, then starting an Intent built by
 * YouTubeStandalonePlayer from the activity. Both public methods go through the private playVideo,
 * which first sends the TrackingBroadcaster a c made from "Video", "Clicked", the id, the title
 * and 0.0, then either starts the Intent or shows an error string. playVideo passes autoplay true
 * and showVideoDetails passes false; nothing else differs.
 */
package com.cysanix.video.youtube.v2.core;

import android.app.Activity;
import android.content.Intent;

import b.a.i.b.g.c;
import b.g.g0.a;

import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.cysanix.tracker.core.TrackingBroadcaster;
import com.cysanix.video.core.VideoInteractor;
import com.cysanix.video.core.models.Video;
import com.cysanix.video.youtube.v2.ICYouTube;
import com.cysanix.video.youtube.v2.R;

import y0.r.c.j;

public final class YouTubeVideoInteractor implements VideoInteractor<Video> {
   private final Activity activity;
   private final TrackingBroadcaster trackingBroadcaster;

   public YouTubeVideoInteractor(TrackingBroadcaster trackingBroadcaster, Activity activity) {
      j.f(trackingBroadcaster, "trackingBroadcaster");
      j.f(activity, "activity");
      this.trackingBroadcaster = trackingBroadcaster;
      this.activity = activity;
   }

   private final void playVideo(Video video, boolean autoplay) {
      String id = video.getId();
      String title = video.getTitle();
      // Tracking comes before the availability check, so the click is recorded even when nothing
      // can be started.
      this.trackingBroadcaster.track(new c("Video", "Clicked", id, title, 0.0D));
      // Only a SUCCESS result for this activity builds and starts the Intent; every other result
      // goes to the error branch.
      if (YouTubeApiServiceUtil.b(this.activity) == YouTubeInitializationResult.SUCCESS) {
         Intent intent = YouTubeStandalonePlayer.a(this.activity, ICYouTube.INSTANCE.getGoogleApiKey$video_youtube_v2_release(), video.getId(), 0, autoplay, false);
         this.activity.startActivity(intent);
      } else {
         Activity context = this.activity;
         String message = context.getString(R.string.vid_yt2_could_not_play);
         j.b(message, "activity.getString(R.str…g.vid_yt2_could_not_play)");
         a.d0(context, message, 0, 2);
      }

   }

   public void playVideo(Video video) {
      j.f(video, "video");
      this.playVideo(video, true);
   }

   public void showVideoDetails(Video video) {
      j.f(video, "video");
      this.playVideo(video, false);
   }
}
