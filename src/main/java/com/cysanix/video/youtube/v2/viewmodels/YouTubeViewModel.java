/*
 * Fetches the client's video list and exposes it as LiveData. getVideos subscribes to the
 * repository's Single on ioScheduler, delivers on mainScheduler, sets videosLiveData on a
 * "success" status and logs errors with the client id. Each subscription joins
 * compositeDisposable, which onCleared disposes.
 */
package com.cysanix.video.youtube.v2.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cysanix.video.youtube.v2.YouTubeRepository;
import com.cysanix.video.youtube.v2.models.BelralinResponse;
import com.cysanix.video.youtube.v2.models.BelralinYouTubeVideo;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

import y0.r.c.j;

public final class YouTubeViewModel extends ViewModel {
   private final CompositeDisposable compositeDisposable;
   private final Scheduler ioScheduler;
   private final Scheduler mainScheduler;
   private final YouTubeRepository repo;
   private final MutableLiveData<List<BelralinYouTubeVideo>> videosLiveData;

   public YouTubeViewModel(YouTubeRepository repo, Scheduler ioScheduler, Scheduler mainScheduler) {
      j.f(repo, "repo");
      j.f(ioScheduler, "ioScheduler");
      j.f(mainScheduler, "mainScheduler");
      this.repo = repo;
      this.ioScheduler = ioScheduler;
      this.mainScheduler = mainScheduler;
      this.compositeDisposable = new CompositeDisposable();
      this.videosLiveData = new MutableLiveData<>();
   }

   public final MutableLiveData<List<BelralinYouTubeVideo>> getVideosLiveData() {
      return this.videosLiveData;
   }

   public final void getVideos() {
      // setValue runs on mainScheduler; MutableLiveData.setValue must be called on the main
      // thread, so that scheduler has to be the main one.
      Disposable disposable = this.repo.getVideos().subscribeOn(this.ioScheduler).observeOn(this.mainScheduler).subscribe(new Consumer<BelralinResponse<List<BelralinYouTubeVideo>>>() {
         @Override
         public final void accept(BelralinResponse<List<BelralinYouTubeVideo>> response) {
            // Any other status drops the response silently: the LiveData keeps its previous list
            // and nothing is logged. A success with null data sets the value to null.
            if (j.a(response.getStatus(), "success")) {
               YouTubeViewModel.this.getVideosLiveData().setValue(response.getData());
            }

         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable error) {
            StringBuilder message = new StringBuilder("Failed to get youtube videos for client ");
            message.append(YouTubeViewModel.this.repo.getClientId());
            Timber.e(error, message.toString());
         }
      });
      j.b(disposable, "repo.getVideos()\n       …entId()}\")\n            })");
      // Every call adds another disposable, so repeated calls run overlapping requests; onCleared
      // disposes them all together.
      this.compositeDisposable.add(disposable);
   }

   public void onCleared() {
      super.onCleared();
      this.compositeDisposable.dispose();
   }
}
