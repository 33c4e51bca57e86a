/*
 * Holds the player card row along with what later binding needs: the lifecycle, the team and a
 * one-argument player click callback. Construction clips the card container to its outline.
 * applyPlaceholder resets the card to a blank state by hiding the first name, last name and role
 * text, then showing the default placeholder image.
 */
package uk.co.taldavo.thehundred.features.player;

import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function1;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ItemPlayerCardBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.views.TeamFontHighlightTextView;

public final class PlayerHeaderViewHolder extends RecyclerView.ViewHolder {
   public final ItemPlayerCardBinding binding;
   public final androidx.lifecycle.Lifecycle lifecycleOwner;
   public final Function1 onPlayerClick;
   public final Team team;
   public static final int VIEW_TYPE = 0;

   public PlayerHeaderViewHolder(ItemPlayerCardBinding binding, androidx.lifecycle.Lifecycle lifecycleOwner, Team team, Function1 onPlayerClick) {
      super(binding.root);
      this.binding = binding;
      this.lifecycleOwner = lifecycleOwner;
      this.team = team;
      this.onPlayerClick = onPlayerClick;
      // Clipping to the outline keeps the children inside the container's outline shape, such as
      // rounded corners, instead of letting them draw past it.
      binding.cardContainer.setClipToOutline(true);
   }

   public final void applyPlaceholder() {
      ItemPlayerCardBinding binding = this.binding;
      TeamFontHighlightTextView firstName = binding.firstName;
      Preconditions.checkNotNullExpressionValue(firstName, "firstName");
      // All three text views go through the same helper with both boolean flags false.
      ViewUtils.applyVisibility(firstName, false, false);
      TeamFontHighlightTextView lastName = binding.lastName;
      Preconditions.checkNotNullExpressionValue(lastName, "lastName");
      ViewUtils.applyVisibility(lastName, false, false);
      TeamFontHighlightTextView role = binding.role;
      Preconditions.checkNotNullExpressionValue(role, "role");
      ViewUtils.applyVisibility(role, false, false);
      // The image is the only view that stays visible, and it shows the placeholder drawable.
      binding.playerImage.setImageResource(R.drawable.player_placeholder_men);
   }
}
