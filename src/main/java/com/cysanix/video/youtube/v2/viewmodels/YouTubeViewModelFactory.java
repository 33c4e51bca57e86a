/*
 * Builds YouTubeViewModel for ViewModelProvider, supplying the repository and both schedulers that
 * this factory holds from construction.
 */
package com.cysanix.video.youtube.v2.viewmodels;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.cysanix.video.youtube.v2.YouTubeRepository;

import io.reactivex.Scheduler;

import y0.r.c.j;

public final class YouTubeViewModelFactory implements ViewModelProvider.Factory {
   private final Scheduler ioScheduler;
   private final Scheduler mainScheduler;
   private final YouTubeRepository repo;

   public YouTubeViewModelFactory(YouTubeRepository repo, Scheduler ioScheduler, Scheduler mainScheduler) {
      j.f(repo, "repo");
      j.f(ioScheduler, "ioScheduler");
      j.f(mainScheduler, "mainScheduler");
      this.repo = repo;
      this.ioScheduler = ioScheduler;
      this.mainScheduler = mainScheduler;
   }

   public <T extends ViewModel> T create(Class<T> modelClass) {
      j.f(modelClass, "modelClass");
      // Whatever modelClass is asked for, a new YouTubeViewModel is built; the cast to T is
      // unchecked, so only a request for YouTubeViewModel gets an instance of the requested type.
      return (T) new YouTubeViewModel(this.repo, this.ioScheduler, this.mainScheduler);
   }
}
