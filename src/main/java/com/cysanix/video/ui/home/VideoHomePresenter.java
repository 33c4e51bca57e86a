/*
 * Loads one hero video and pushes its fields to the View. The loadData callback routes success to
 * onDataLoaded and failure to onDataError, and onDataLoaded stores the video in currentVideo,
 * which onClicked reads to choose between playing it and showing an error message. A click before
 * a successful load always gets the message.
 */
package com.cysanix.video.ui.home;

import com.cysanix.video.core.Callback;
import com.cysanix.video.core.Result;
import com.cysanix.video.core.VideoCollection;
import com.cysanix.video.core.VideoCollectionResult;
import com.cysanix.video.core.models.Video;

import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import y0.r.c.j;

public final class VideoHomePresenter implements VideoHomeContract.Presenter {
   /**
    * Last video passed to onDataLoaded; null before any load or after an empty result.
    */
   private Video currentVideo;
   private final VideoHomeContract.View view;
   private final VideoCollection videoCollection;

   public VideoHomePresenter(VideoHomeContract.View view, VideoCollection videoCollection) {
      j.f(view, "view");
      j.f(videoCollection, "videoCollection");
      this.view = view;
      this.videoCollection = videoCollection;
   }

   @Override
   public void loadData() {
      // Asks for results from offset 0 with a null filter; the answer can come later, so
      // currentVideo stays null until success runs.
      this.videoCollection.next(0L, new Callback<VideoCollectionResult>() {
         @Override
         public void failure(Exception exception) {
            j.f(exception, "exception");
            VideoHomePresenter.this.onDataError(exception);
         }

         @Override
         public void success(Result<? extends VideoCollectionResult> result) {
            j.f(result, "result");
            // the first video of the collection is the hero
            VideoHomePresenter.this.onDataLoaded(CollectionsKt.firstOrNull(result.getData().getItems()));
         }
      }, null);
   }

   @Override
   public void onClicked() {
      Video video = this.currentVideo;
      if (video != null) {
         this.videoCollection.playVideo(video);
      } else {
         this.view.displayMessage("An error occurred");
      }
   }

   @Override
   public void onDataError(Throwable error) {
      // Errors are only logged: the view is not told and currentVideo keeps its previous value.
      Timber.e(error);
   }

   @Override
   public void onDataLoaded(Video video) {
      // Set before the null check, so an empty result clears any earlier video and later clicks
      // show the error message.
      this.currentVideo = video;
      if (video != null) {
         this.view.setTitle(video.getTitle());
         VideoHomeContract.View target = this.view;
         boolean noDescription;
         if (video.getDescription() != null) {
            noDescription = false;
         } else {
            noDescription = true;
         }

         String text;
         if (noDescription) {
            text = "";
         } else {
            text = video.getDescription();
         }

         target.setDescription(text);
         target = this.view;
         String value;
         // Null tags and an empty tag list both give a null category, whereas a missing
         // description or date becomes an empty string.
         if (video.getTags() != null) {
            value = CollectionsKt.firstOrNull(video.getTags());
         } else {
            value = null;
         }

         target.setCategory(value);
         VideoHomeContract.View dateTarget = this.view;
         // The date and the pattern "EEE d/M" go to k0; a null date, or a null return from k0,
         // leaves the view an empty string.
         if (video.getDate() != null) {
            value = b.g.g0.a.k0(video.getDate(), "EEE d/M");
         } else {
            value = null;
         }

         if (value != null) {
            text = value;
         } else {
            text = "";
         }

         dateTarget.setDate(text);
         this.view.setPremiumOverlay(video.isPremium());
         this.view.setHeroMedia(video.getImageUrl());
      }

   }
}
