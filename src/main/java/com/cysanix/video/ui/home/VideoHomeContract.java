/*
 * Presenter and view pair for the video home screen: loadData pulls data in and reports through
 * onDataLoaded or onDataError, onClicked reacts to a click, and the View only receives ready
 * strings, a premium flag, an image URL and messages.
 */
package com.cysanix.video.ui.home;

import com.cysanix.video.core.VideoCollection;
import com.cysanix.video.core.models.Video;

public interface VideoHomeContract {
   public interface Presenter {
      void loadData();

      void onClicked();

      void onDataError(Throwable error);

      void onDataLoaded(Video video);
   }

   public interface View {
      void displayMessage(String message);

      void setCategory(String category);

      void setDate(String date);

      void setDescription(String description);

      void setHeroMedia(String imageUrl);

      void setPremiumOverlay(boolean premium);

      void setTitle(String title);

      void start(VideoCollection videoCollection);
   }
}
