/*
 * One listener class serves the player card's social icons, and the type picked at construction
 * selects Facebook for 0, Twitter for 1 and Instagram for any other value. On click it formats
 * that network's string resource through the icon's resources and hands the resulting string to
 * the holder's player click callback.
 */
package uk.co.taldavo.thehundred.features.player;

import android.view.View;
import android.widget.ImageView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;

public final class SocialMediaClickListener implements View.OnClickListener {
   // selects which social network this listener opens
   public final int type;
   public final ImageView icon;
   public final PlayerHeaderViewHolder holder;

   public SocialMediaClickListener(ImageView icon, PlayerHeaderViewHolder holder, int type) {
      this.type = type;
      this.icon = icon;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      PlayerHeaderViewHolder holder = this.holder;
      View icon = this.icon;
      String url;
      switch (this.type) {
         case 0:
            Preconditions.checkNotNullParameter(icon, "$this_with");
            Preconditions.checkNotNullParameter(holder, "this$0");
            // An empty string is passed as the format argument, so any placeholder in the resource
            // is filled with nothing.
            url = icon.getResources().getString(R.string.player_social_media_facebook, "");
            Preconditions.checkNotNullExpressionValue(url, "getString(...)");
            // The string goes to the holder's onPlayerClick, the same one-argument callback the
            // holder keeps for player taps.
            holder.onPlayerClick.invoke(url);
            return;
         case 1:
            Preconditions.checkNotNullParameter(icon, "$this_with");
            Preconditions.checkNotNullParameter(holder, "this$0");
            url = icon.getResources().getString(R.string.player_social_media_twitter, "");
            Preconditions.checkNotNullExpressionValue(url, "getString(...)");
            holder.onPlayerClick.invoke(url);
            return;
         default:
            Preconditions.checkNotNullParameter(icon, "$this_with");
            Preconditions.checkNotNullParameter(holder, "this$0");
            url = icon.getResources().getString(R.string.player_social_media_instagram, "");
            Preconditions.checkNotNullExpressionValue(url, "getString(...)");
            holder.onPlayerClick.invoke(url);
            return;
      }
   }
}
