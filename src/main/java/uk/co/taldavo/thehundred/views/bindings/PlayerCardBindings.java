/*
 * Fills one player card from a PlayerStatsItem. The team's squad theme and shared colour set style
 * the background, the name highlights and the divider. The player's names, image and crest fill
 * the header, and the chosen stat supplies both the heading and the value. A tap calls onSelected
 * through a LineupsClickListener.
 */
package uk.co.taldavo.thehundred.views.bindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.R;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.image.loader.ResourceImage;

import kotlin.jvm.functions.Function1;

import okhttp3.internal.platform.l;

import uk.co.taldavo.thehundred.databinding.PlayerItemBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.PlayerItem;
import uk.co.taldavo.thehundred.entities.PlayerStat;
import uk.co.taldavo.thehundred.entities.PlayerStatsItem;
import uk.co.taldavo.thehundred.features.match.lineups.LineupsClickListener;
import uk.co.taldavo.thehundred.views.TeamFontHighlightTextView;

/**
 * Holds only a static helper and keeps no instance state.
 */
public abstract class PlayerCardBindings {

    /**
     * player and its team are dereferenced without checks, so both must be non-null.
     */
    public static final void bindPlayerCard(
            PlayerItemBinding playerItemBinding, PlayerStatsItem currentLine, PlayerStat stat,
            Lifecycle lifecycle, Function1 headingText, kotlin.jvm.functions.Function0 onSelected) {
        PlayerItem player = currentLine.player;
        Team team = player.team;
        View playerBindingRoot = playerItemBinding.getRoot();
        // Wrapping the card's context in the team's squad theme makes the accent colour and
        // squadPlayerBackground resolve to that team's values instead of the app theme's.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(playerBindingRoot.getContext(),
                team.getSquadTheme());
        // Name and surname colours come from the same colour set used for squad cards, so both
        // kinds of card match for one team.
        SquadCardColors colors = SquadCardBindings.colorsFor(team);
        int accentColor = com.cysanix.bridge.ui.compose.blocks.ColorFromAttrKt.getColorFromAttr(contextThemeWrapper, R.attr.colorAccent);
        ImageView imageView = (ImageView) playerItemBinding.playerBackground;
        TypedArray array = contextThemeWrapper.getTheme().obtainStyledAttributes(
                new int[]{uk.co.taldavo.thehundred.R.attr.squadPlayerBackground});
        // Index 0 is the only attribute requested here, squadPlayerBackground.
        imageView.setImageDrawable(array.getDrawable(0));
        TeamFontHighlightTextView playerName = (TeamFontHighlightTextView) playerItemBinding.playerName;
        Context context = playerBindingRoot.getContext();
        int nameTextColor = ContextCompat.getColor(context, colors.nameTextColor);
        playerName.setTeam(team,
                ContextCompat.getColor(
                        playerBindingRoot.getContext(),
                        colors.nameBackgroundColor), nameTextColor);
        TeamFontHighlightTextView playerSurname = (TeamFontHighlightTextView) playerItemBinding.playerSurname;
        int surnameTextColor = ContextCompat.getColor(
                playerBindingRoot.getContext(),
                colors.surnameTextColor);
        playerSurname.setTeam(team,
                ContextCompat.getColor(
                        playerBindingRoot.getContext(),
                        colors.surnameBackgroundColor), surnameTextColor);
        playerItemBinding.divider.setBackgroundColor(accentColor);
        playerName.setText(player.firstName);
        playerSurname.setText(player.lastName);
        // The placeholder follows isFemale, and the same resource is passed twice to the image
        // call below, together with the player id as text.
        int i = player.isFemale
                ? uk.co.taldavo.thehundred.R.drawable.player_placeholder_women
                : uk.co.taldavo.thehundred.R.drawable.player_placeholder_men;
        ImageView playerImage = (ImageView) playerItemBinding.playerImage;
        l.s0(playerImage,
                lifecycle, String.valueOf(player.playerId), new ResourceImage(i),
                new ResourceImage(i));
        ((ImageView) playerItemBinding.teamCrest).setImageResource(player.team.getPlayerCardCrest());
        // The heading is whatever headingText returns for this stat, and the value is read from
        // the stats line for that same stat, so heading and value always refer to one stat.
        CharSequence invoke = (CharSequence) headingText.invoke(stat);
        playerItemBinding.statName.setText(invoke);
        ((TextView) playerItemBinding.statValue).setText(
                currentLine.getStat(stat));
        playerBindingRoot.setOnClickListener(
                new LineupsClickListener(8, onSelected));
    }
}
