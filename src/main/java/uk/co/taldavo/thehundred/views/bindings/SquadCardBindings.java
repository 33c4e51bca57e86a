/*
 * Maps each Team to a fixed set of card colors and applies them, with one player's data, to the
 * views of a player list item binding. bindSquadCard calls colorsFor to get the team's color
 * resource ids and resolves them against the root view's Context. It reads the accent color and
 * the player background drawable from a second Context wrapped in the team's squad theme. It then
 * sets texts and visibility from the PlayerItem, picks a placeholder image by gender and, when
 * given one, installs a click listener.
 */
package uk.co.taldavo.thehundred.views.bindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import uk.co.taldavo.thehundred.views.TeamFontHighlightTextView;
import androidx.lifecycle.Lifecycle;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.image.loader.ResourceImage;

import okhttp3.internal.platform.l;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.common.DateUtils;
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.PlayerItem;

/**
 * Abstract and holding only static methods, so it is used without creating instances.
 */
public abstract class SquadCardBindings {

  /**
   * Returns a new SquadCardColors on every call, and each branch passes eight ids in constructor
   * order: text then background for captain, name, surname and position. For MANCHESTER, for
   * example, the captain text is white on a black background, while the name text is black on
   * white.
   */
  public static final @NotNull SquadCardColors colorsFor(@NotNull Team team) {
    // The check runs before the switch, since switching on a null enum reference would throw
    // NullPointerException.
    Preconditions.requireNonNullParam(team, "team");

    switch (team) {
      case BIRMINGHAM:
        return new SquadCardColors(
            R.color.birmingham_phoenix_secondary,
            R.color.black,
            R.color.white,
            R.color.black,
            R.color.birmingham_phoenix_secondary,
            R.color.black,
            R.color.black,
            R.color.birmingham_phoenix_secondary
        );
      case LONDON:
        return new SquadCardColors(
          R.color.white,
          R.color.london_spirit_primary,
          R.color.white,
          R.color.black,
          R.color.white,
          R.color.black,
          R.color.london_spirit_primary,
          R.color.white
        );
      case MANCHESTER:
        return new SquadCardColors(
            R.color.white,
            R.color.black,
            R.color.black,
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.white,
            R.color.black
        );
      case NORTHERN:
        return new SquadCardColors(
            R.color.white,
            R.color.northern_superchargers_tertiary,
            R.color.northern_superchargers_primary,
            R.color.white,
            R.color.white,
            R.color.northern_superchargers_tertiary,
            R.color.northern_superchargers_primary,
            R.color.white
        );
      case OVAL:
        return new SquadCardColors(
          R.color.black,
          R.color.oval_invincibles_primary,
          R.color.oval_invincibles_primary,
          R.color.black,
          R.color.black,
          R.color.oval_invincibles_primary,
          R.color.oval_invincibles_primary,
          R.color.black
        );
      case SOUTHERN:
        return new SquadCardColors(
            R.color.white,
            R.color.black,
            R.color.southern_brave_primary,

            R.color.black,
            R.color.southern_brave_primary,
            R.color.black,
            R.color.black,
            R.color.southern_brave_primary
        );
      case TRENT:
        return new SquadCardColors(
            R.color.white,
            R.color.trent_rockets_secondary,
            R.color.white,

            R.color.black,
            R.color.trent_rockets_primary,
            R.color.black,
            R.color.white,
            R.color.trent_rockets_secondary
        );
      case WELSH:
        return new SquadCardColors(
            R.color.white,
            R.color.welsh_fire_primary,
            R.color.white,

            R.color.black,
            R.color.white,
            R.color.black,
            R.color.white,
            R.color.welsh_fire_primary
        );
    }

    // No colors for an unmatched team
    throw new kotlin.NoWhenBranchMatchedException();
  }

  public static final void bindSquadCard(
          @NotNull PlayerItemBinding binding,
          @NotNull PlayerItem player,
          @NotNull Team team,
          @NotNull Lifecycle lifecycle,
          @Nullable kotlin.jvm.functions.Function0<kotlin.Unit> onClick
  ) {
    Preconditions.requireNonNullParam(binding, "<this>");
    Preconditions.requireNonNullParam(player, "player");
    Preconditions.requireNonNullParam(team, "team");
    Preconditions.requireNonNullParam(lifecycle, "lifecycle");

    final View rootView = binding.rootView;
    // Wrapping the root Context in the team's squad theme makes the attribute lookups below,
    // colorAccent and squadPlayerBackground, resolve to the team's values, without changing the
    // root view's own Context.
    final Context viewContext = new ContextThemeWrapper(rootView.getContext(), team.getSquadTheme());
    final SquadCardColors colors = colorsFor(team);
    final ImageView playerBackground = (ImageView) binding.playerBackground;
    // The team theme's accent color is held here for the statValue background set further down.
    final int styleColor = com.cysanix.bridge.ui.compose.blocks.ColorFromAttrKt.getColorFromAttr(viewContext, com.google.android.material.R.attr.colorAccent);

    ((ImageView) binding.playerName).setImageDrawable(viewContext.getTheme().obtainStyledAttributes(new int[] {R.attr.squadPlayerBackground}).getDrawable(0));

    // Color ids from colorsFor are resolved against the root view's unthemed Context, not the
    // theme-wrapped one.
    playerBackground.setBackgroundColor(
      ContextCompat.getColor(rootView.getContext(), colors.captainBackgroundColor)
    );

    ImageViewCompat.setImageTintList(
      playerBackground,
      ColorStateList.valueOf(ContextCompat.getColor(rootView.getContext(), colors.captainTextColor))
    );

    final int captainBackground = ContextCompat.getColor(rootView.getContext(), colors.captainBackgroundColor);
    final int captainText = ContextCompat.getColor(rootView.getContext(), colors.captainTextColor);
    // statName takes the captain pair of colors, and its visibility is set from isCaptain further
    // down.
    binding.statName.setBackgroundColor(captainBackground);
    binding.statName.setTextColor(captainText);

    ((TeamFontHighlightTextView) binding.divider).setTeam(
      team,
      ContextCompat.getColor(rootView.getContext(), colors.nameBackgroundColor),
      ContextCompat.getColor(rootView.getContext(), colors.nameTextColor)
    );

    ((TeamFontHighlightTextView) binding.teamCrest).setTeam(
        team,
        ContextCompat.getColor(rootView.getContext(), colors.surnameBackgroundColor),
        ContextCompat.getColor(rootView.getContext(), colors.surnameTextColor)
    );

    ((TeamFontHighlightTextView) binding.playerSurname).setTeam(
        team,
        ContextCompat.getColor(rootView.getContext(), colors.positionBackgroundColor),
        ContextCompat.getColor(rootView.getContext(), colors.positionTextColor)
    );

    binding.statValue.setBackgroundColor(styleColor);

    // Visibility follows isCaptain for statName and isOverseas for playerBackground, so both views
    // are colored above whatever these flags hold.
    ViewUtils.applyVisibility(binding.statName, player.isCaptain, false);
    ViewUtils.applyVisibility(playerBackground, player.isOverseas, false);

    // An empty first name only changes visibility, and the empty text is still set on the view
    // just below.
    ViewUtils.applyVisibility(binding.divider, !player.firstName.isEmpty(), false);
    ((TeamFontHighlightTextView) binding.divider).setText(player.firstName);
    ((TeamFontHighlightTextView) binding.teamCrest).setText(player.lastName);
    ((TeamFontHighlightTextView) binding.playerSurname).setText(rootView.getResources().getString(DateUtils.getPlayerRoleStringRes(player.role)));

    // isFemale true picks the women's placeholder; false picks the men's.
    final int drawableRes = player.isFemale
            ? R.drawable.player_placeholder_women
            : R.drawable.player_placeholder_men;

    // The numeric player id is passed as its decimal string, and the chosen placeholder is passed
    // as two separate ResourceImage instances.
    l.s0(
            (ImageView) binding.playerImage,
            lifecycle,
            String.valueOf(player.playerId),
            new ResourceImage(drawableRes),
            new ResourceImage(drawableRes)
    );

    // When onClick is null, no listener is set, so any listener already on rootView stays in
    // place.
    if (onClick != null)
      rootView.setOnClickListener(v -> onClick.invoke());
  }

}
