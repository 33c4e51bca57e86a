/*
 * RecyclerView view holder for a FanScoreBarView item; getView returns that same view already
 * typed as FanScoreBarView, so callers need no cast of itemView.
 */
package com.cysanix.video.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.fs.bar.ui.view.FanScoreBarView;

import y0.r.c.j;

public final class FanScoreBarViewHolder extends RecyclerView.ViewHolder {
   private final FanScoreBarView view;

   public FanScoreBarViewHolder(FanScoreBarView view) {
      super(view);
      j.f(view, "view");
      this.view = view;
   }

   public final FanScoreBarView getView() {
      return this.view;
   }
}
