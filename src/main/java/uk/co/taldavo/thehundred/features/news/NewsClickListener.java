/*
 * Acts on a click by the type fixed at construction: 0 dismisses the fragment, and any other value
 * calls refresh(true) on its view model. The clicked View is ignored.
 */
package uk.co.taldavo.thehundred.features.news;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.reflect.jvm.internal.impl.types.b1;

public final class NewsClickListener implements View.OnClickListener {
   public final int type;
   public final NewsFragment fragment;

   public NewsClickListener(NewsFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int type = this.type;
      NewsFragment fragment = this.fragment;
      Object companion;
      switch(type) {
      case 0:
         companion = NewsFragment.Companion;
         Preconditions.checkNotNullParameter(fragment, "this$0");
         fragment.dismiss();
         break;
      default:
         companion = NewsFragment.Companion;
         Preconditions.checkNotNullParameter(fragment, "this$0");
         // Every type except 0 lands here, so both 1 and 5 trigger refresh(true).
         fragment.getViewModel().refresh(true);
      }

   }
}
