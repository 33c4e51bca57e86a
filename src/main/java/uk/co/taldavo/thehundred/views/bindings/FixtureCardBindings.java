/*
 * Fills in a fixture card's five state sections (pre-game, live, countdown, result and other) from
 * one FixtureItem. Every section is bound on each call whatever the status, and each section's
 * visibility is then set from the match status. The innings list drives the live, result and other
 * sections. The home and away teams decide the crests and which name is shown as batting.
 * formatDimmedLeadingZeros pads scores and greys their leading zeros, and buildFixtureSubtitle
 * builds the coloured, partly bold label, time and venue line shared by the pre-game and countdown
 * sections.
 */
package uk.co.taldavo.thehundred.views.bindings;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.fasterxml.jackson.annotation.g1;
import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.PreGameStateBinding;
import uk.co.taldavo.thehundred.databinding.FixtureCardBinding;
import uk.co.taldavo.thehundred.databinding.LiveSectionBinding;
import uk.co.taldavo.thehundred.databinding.OtherStateBinding;
import uk.co.taldavo.thehundred.databinding.ResultStateBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.domain.Venue;
import uk.co.taldavo.thehundred.entities.FixtureItem;
import uk.co.taldavo.thehundred.entities.InningItem;
import uk.co.taldavo.thehundred.entities.MatchStatus;
import uk.co.taldavo.thehundred.features.match.InningsPhase;
import uk.co.taldavo.thehundred.utils.TypefaceSpan;

/**
 * Holds only static binding helpers and keeps no instance state.
 */
public abstract class FixtureCardBindings {

    /**
     * Binds the sections in a fixed order, each reading from fixtureItem and its innings list; the
     * list is iterated and its size taken, so it must not be null. The home team (team) and away
     * team (team2) are read once here and reused by every later section.
     */
    public static final void bindFixtureCard(FixtureCardBinding fixtureCardBinding, FixtureItem fixtureItem) {
        // Pre game state
        PreGameStateBinding preGameState = (PreGameStateBinding) fixtureCardBinding.preGameState;
        ImageView homeCrest = (ImageView) preGameState.homeCrest;
        Team team = fixtureItem.homeTeam;
        // A missing home team falls back to the placeholder logo instead of failing; the away
        // crest below does the same.
        homeCrest.setImageResource(team != null ? team.getCrest() : R.drawable.hundred_logo_placeholder);
        ImageView awayCrest = (ImageView) preGameState.awayCrest;
        Team team2 = fixtureItem.awayTeam;
        awayCrest.setImageResource(team2 != null ? team2.getCrest() : R.drawable.hundred_logo_placeholder);
        TextView gameStateRoundNumber = (TextView) preGameState.matchInfo;
        Context context = preGameState.getRoot().getContext();
        gameStateRoundNumber.setText(buildFixtureSubtitle(context, fixtureItem));
        ConstraintLayout preGameRoot = preGameState.getRoot();
        MatchStatus status = fixtureItem.status;
        // The pre-game section is shown only when the status is PREGAME.
        ViewUtils.applyVisibility(preGameRoot, status == MatchStatus.PREGAME, false);
        // Live state
        LiveSectionBinding liveState = (LiveSectionBinding) fixtureCardBinding.liveState;
        List<InningItem> innings = fixtureItem.innings;
        // Latest innings in which a ball has been bowled
        InningItem inningItem = null;
        // Walks the list backwards from its end, so the last innings with at least one ball wins;
        // for balls of 20 then 0 the first is picked. If no innings has a ball, inningItem stays
        // null, and the live texts keep whatever they held before while visibility is still
        // applied.
        ListIterator<InningItem> listIterator = innings.listIterator(innings.size());
        while (listIterator.hasPrevious()) {
            InningItem previous = listIterator.previous();
            if (previous.balls > 0) {
                inningItem = previous;
                break;
            }
        }
        View root = liveState.getRoot();
        boolean isSuper5 = fixtureItem.isSuper5;
        if (inningItem != null) {
            String string;
            // In a Super 5 the label is one fixed string; otherwise it is formatted with the
            // innings number and a second value derived from that number.
            if (isSuper5) {
                string = root.getContext().getString(R.string.fixture_card_super5);
            } else {
                int inningsNumber = inningItem.inningsNumber;
                string = root.getContext().getString(R.string.fixture_card_live_innings_number,
                        String.valueOf(inningsNumber), g1.v0(inningsNumber));
            }
            liveState.inningsLabel.setText(string);
            String battingTeamId = inningItem.battingTeamId;
            InningsPhase currentInning = fixtureItem.currentInning;
            // FIRST and BETWEEN fall to the else branch, which shows the batting side's own
            // totals. SECOND shows the chase figures, and any other phase leaves the live texts
            // unchanged.
            if (currentInning != InningsPhase.FIRST && currentInning != InningsPhase.BETWEEN) {
                if (currentInning == InningsPhase.SECOND) {
                    Integer runsRequired = inningItem.runsNeeded;
                    // Runs are padded to three digits, and balls and wickets to two, so 47 runs
                    // needed shows as 047 with the leading 0 greyed. A null runsNeeded or
                    // wicketsLeft clears the text.
                    liveState.runsValue.setText(runsRequired != null
                            ? formatDimmedLeadingZeros(runsRequired, root.getContext(), 3) : null);
                    liveState.ballsValue.setText(formatDimmedLeadingZeros(inningItem.ballsLeft, root.getContext(), 2));
                    Integer wicketsRemaining = inningItem.wicketsLeft;
                    liveState.wicketsValue.setText(wicketsRemaining != null
                            ? formatDimmedLeadingZeros(wicketsRemaining, root.getContext(), 2) : null);
                    String string2 = root.getContext().getString(R.string.fixture_card_runs_needed);
                    // Each space in the label becomes a line break, so a two-word label is shown
                    // as one word per line.
                    liveState.runsLabel.setText(StringsKt.replace(string2, " ", "\n", false));
                    String string3 = root.getContext().getString(R.string.fixture_card_balls_left);
                    liveState.ballsLabel.setText(StringsKt.replace(string3, " ", "\n", false));
                    String string4 = root.getContext().getString(R.string.fixture_card_wickets_left);
                    liveState.wicketsLabel.setText(StringsKt.replace(string4, " ", "\n", false));
                    String teamName;
                    // The home team's men's and women's ids are turned into strings so they can be
                    // compared with the string battingTeamId. The first branch takes the home name
                    // and the else branch the away name.
                    if (g1.j0(battingTeamId, new String[]{
                            String.valueOf(team != null ? Integer.valueOf(team.getMenTeamId()) : null),
                            String.valueOf(team != null ? Integer.valueOf(team.getWomensTeamId()) : null)})) {
                        teamName = team != null ? root.getContext().getString(team.getTeamName()) : null;
                    } else {
                        teamName = team2 != null ? root.getContext().getString(team2.getTeamName()) : null;
                    }
                    if (teamName == null) {
                        // A missing team name becomes an empty string so the formatted sentence is
                        // built without it.
                        teamName = "";
                    }
                    Number target = inningItem.target;
                    // Without a target there is no chase line, and the text is cleared.
                    liveState.battingInfo.setText(target != null
                            ? root.getContext().getString(R.string.fixture_card_chase, teamName, target.intValue())
                            : null);
                }
            } else {
                // In this branch the counts are what the batting side has done so far: runs
                // scored, balls bowled and wickets taken, with the same 3, 2 and 2 digit padding.
                liveState.runsValue.setText(formatDimmedLeadingZeros(inningItem.runs, root.getContext(), 3));
                liveState.ballsValue.setText(formatDimmedLeadingZeros(inningItem.balls, root.getContext(), 2));
                liveState.wicketsValue.setText(formatDimmedLeadingZeros(inningItem.wickets, root.getContext(), 2));
                String string2 = root.getContext().getString(R.string.fixture_card_runs_scored);
                liveState.runsLabel.setText(StringsKt.replace(string2, " ", "\n", false));
                String string3 = root.getContext().getString(R.string.fixture_card_balls_bowled);
                liveState.ballsLabel.setText(StringsKt.replace(string3, " ", "\n", false));
                String string4 = root.getContext().getString(R.string.fixture_card_wickets_taken);
                liveState.wicketsLabel.setText(StringsKt.replace(string4, " ", "\n", false));
                String teamName;
                if (g1.j0(battingTeamId, new String[]{
                        String.valueOf(team != null ? Integer.valueOf(team.getMenTeamId()) : null),
                        String.valueOf(team != null ? Integer.valueOf(team.getWomensTeamId()) : null)})) {
                    teamName = team != null ? root.getContext().getString(team.getTeamName()) : null;
                } else {
                    teamName = team2 != null ? root.getContext().getString(team2.getTeamName()) : null;
                }
                if (teamName == null) {
                    teamName = "";
                }
                // Only the team name goes into the batting-first line, because there is no target
                // to chase in this phase.
                liveState.battingInfo.setText(root.getContext().getString(R.string.fixture_card_batting_first, teamName));
            }
        }
        ViewUtils.applyVisibility(root, status == MatchStatus.LIVE, false);
        // Count down state
        LiveSectionBinding countdownState = (LiveSectionBinding) fixtureCardBinding.countdownState;
        View countdownRoot = countdownState.getRoot();
        // The countdown reuses the live layout. wicketsLabel carries the subtitle, while
        // inningsLabel, runsLabel and ballsLabel carry days, hours and minutes.
        countdownState.wicketsLabel.setText(buildFixtureSubtitle(countdownRoot.getContext(), fixtureItem));
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime localDateTime = fixtureItem.startDate;
        // A null start date compares now with a second reading of now, giving a zero or tiny
        // duration, so the countdown reads 00 00 00.
        Duration between = Duration.between(now, localDateTime == null ? LocalDateTime.now() : localDateTime);
        // A start time in the past gives a negative duration and is clamped to zero in all three
        // units. Otherwise hours and minutes are the remainders after taking out whole days and
        // then whole hours, so 1 day 3 h 25 min 40 s gives 1, 3 and 25.
        int days = between.isNegative() ? 0 : (int) between.toDays();
        int hours = between.isNegative() ? 0 : (int) between.minus(days, ChronoUnit.DAYS).toHours();
        int minutes = between.isNegative() ? 0
                : (int) between.minus(days, ChronoUnit.DAYS).minus(hours, ChronoUnit.HOURS).toMinutes();
        TextView textView9 = countdownState.inningsLabel;
        // Each unit is greyed while it and every larger unit are zero, so 0 days 0 hours 12
        // minutes greys days and hours and leaves minutes black.
        if (days == 0) {
            textView9.setTextColor(ContextCompat.getColor(textView9.getContext(), R.color.disabled_grey));
        } else {
            textView9.setTextColor(ContextCompat.getColor(textView9.getContext(), R.color.black));
        }
        // Padding makes values under 10 two digits but never cuts longer ones, so 120 days shows
        // all three digits.
        textView9.setText(StringsKt.padStart(String.valueOf(days), 2, '0'));
        TextView textView10 = countdownState.runsLabel;
        if (days == 0 && hours == 0) {
            textView10.setTextColor(ContextCompat.getColor(textView10.getContext(), R.color.disabled_grey));
        } else {
            textView10.setTextColor(ContextCompat.getColor(textView10.getContext(), R.color.black));
        }
        textView10.setText(StringsKt.padStart(String.valueOf(hours), 2, '0'));
        TextView textView11 = countdownState.ballsLabel;
        if (days == 0 && hours == 0 && minutes == 0) {
            textView11.setTextColor(ContextCompat.getColor(textView11.getContext(), R.color.disabled_grey));
        } else {
            textView11.setTextColor(ContextCompat.getColor(textView11.getContext(), R.color.black));
        }
        textView11.setText(StringsKt.padStart(String.valueOf(minutes), 2, '0'));
        ViewUtils.applyVisibility(countdownRoot, status == MatchStatus.COUNTDOWN, false);
        // Result State
        ResultStateBinding resultState = (ResultStateBinding) fixtureCardBinding.resultState;
        // The winner is looked up from winnerTeamId and may be null; the result text below handles
        // that case.
        Team fromTeamId = Team.Companion.fromTeamId(fixtureItem.winnerTeamId);
        boolean isWomens = fixtureItem.isWomens;
        InningItem inningItem2 = null;
        // Takes the first innings batted by the home side, matching its women's or men's id as
        // isWomens says. The loop below does the same for the away side, and either result stays
        // null when that side has no innings.
        for (InningItem candidate : innings) {
            if (Preconditions.areEqual(candidate.battingTeamId,
                    isWomens ? team != null ? String.valueOf(team.getWomensTeamId()) : null
                            : team != null ? String.valueOf(team.getMenTeamId()) : null)) {
                inningItem2 = candidate;
                break;
            }
        }
        InningItem inningItem3 = null;
        for (InningItem candidate : innings) {
            if (Preconditions.areEqual(candidate.battingTeamId,
                    isWomens ? team2 != null ? String.valueOf(team2.getWomensTeamId()) : null
                            : team2 != null ? String.valueOf(team2.getMenTeamId()) : null)) {
                inningItem3 = candidate;
                break;
            }
        }
        View resultRoot = resultState.getRoot();
        // With no home innings, null is passed into the formatted balls and wickets strings and
        // the runs text is cleared; the away values follow the same pattern.
        resultState.homeBalls.setText(resultRoot.getContext().getString(R.string.fixture_card_result_balls,
                inningItem2 != null ? Integer.valueOf(inningItem2.balls) : null));
        ((TextView) resultState.homeRuns).setText(
                inningItem2 != null ? Integer.valueOf(inningItem2.runs).toString() : null);
        ((TextView) resultState.homeWickets).setText(resultRoot.getContext().getString(
                R.string.fixture_card_result_wickets,
                inningItem2 != null ? Integer.valueOf(inningItem2.wickets) : null));
        resultState.awayBalls.setText(resultRoot.getContext().getString(R.string.fixture_card_result_balls,
                inningItem3 != null ? Integer.valueOf(inningItem3.balls) : null));
        String runs2 = inningItem3 != null ? Integer.valueOf(inningItem3.runs).toString() : null;
        resultState.awayRuns.setText(runs2);
        resultState.awayWickets.setText(resultRoot.getContext().getString(R.string.fixture_card_result_wickets,
                inningItem3 != null ? Integer.valueOf(inningItem3.wickets) : null));
        // A Super 5 winner is named first with the Super 5 wording, since the main innings were
        // level. Otherwise equal runs read as drawn. This includes the case where neither team has
        // an innings, since both values are then null. Otherwise the text names the winner, or is
        // cleared if there is no winner.
        String result = fromTeamId != null && isSuper5
                ? resultRoot.getContext().getString(R.string.fixture_card_result_win_super5,
                        resultRoot.getContext().getString(fromTeamId.getTeamName()))
                : Preconditions.areEqual(inningItem2 != null ? Integer.valueOf(inningItem2.runs) : null,
                inningItem3 != null ? Integer.valueOf(inningItem3.runs) : null)
                        ? resultRoot.getContext().getString(R.string.fixture_card_result_drawn)
                                : fromTeamId != null ? resultRoot.getContext().getString(R.string.fixture_card_result_win,
                                        resultRoot.getContext().getString(fromTeamId.getTeamName()))
                                        : null;
        resultState.resultText.setText(result);
        ViewUtils.applyVisibility(resultRoot, status == MatchStatus.RESULT, false);
        // Other state
        OtherStateBinding otherState = (OtherStateBinding) fixtureCardBinding.otherState;
        View otherRoot = otherState.getRoot();
        String string;
        // Relies on MatchStatus declaration order, with ordinals 4 to 7 giving abandoned,
        // cancelled, postponed and no result, so reordering the enum changes these texts. Every
        // other status clears the text.
        switch (status.ordinal()) {
            case 4:
                string = otherRoot.getContext().getString(R.string.fixture_card_abandoned);
                break;
            case 5:
                string = otherRoot.getContext().getString(R.string.fixture_card_cancelled);
                break;
            case 6:
                string = otherRoot.getContext().getString(R.string.fixture_card_postponed);
                break;
            case 7:
                string = otherRoot.getContext().getString(R.string.fixture_card_no_result);
                break;
            default:
                string = null;
                break;
        }
        ((TextView) otherState.statusText).setText(string);
        Group group = otherState.matchInfoGroup;
        // The score block in this section is shown only when at least one innings exists.
        ViewUtils.applyVisibility(group, !innings.isEmpty(), false);
        // Repeats the home and away innings lookup from the result section, this time to fill this
        // section's views.
        InningItem inningItem6 = null;
        for (InningItem candidate : innings) {
            if (Preconditions.areEqual(candidate.battingTeamId,
                    isWomens ? team != null ? String.valueOf(team.getWomensTeamId()) : null
                            : team != null ? String.valueOf(team.getMenTeamId()) : null)) {
                inningItem6 = candidate;
                break;
            }
        }
        InningItem inningItem7 = null;
        for (InningItem candidate : innings) {
            if (Preconditions.areEqual(candidate.battingTeamId,
                    isWomens ? team2 != null ? String.valueOf(team2.getWomensTeamId()) : null
                            : team2 != null ? String.valueOf(team2.getMenTeamId()) : null)) {
                inningItem7 = candidate;
                break;
            }
        }
        ((TextView) otherState.homeBalls).setText(
                otherRoot.getContext().getString(R.string.fixture_card_result_balls,
                        inningItem6 != null ? Integer.valueOf(inningItem6.balls) : null));
        ((TextView) otherState.homeRuns).setText(
                inningItem6 != null ? Integer.valueOf(inningItem6.runs).toString() : null);
        ((TextView) otherState.homeWickets).setText(
                otherRoot.getContext().getString(R.string.fixture_card_result_wickets,
                        inningItem6 != null ? Integer.valueOf(inningItem6.wickets) : null));
        otherState.awayBalls.setText(otherRoot.getContext().getString(
                R.string.fixture_card_result_balls,
                inningItem7 != null ? Integer.valueOf(inningItem7.balls) : null));
        ((TextView) otherState.awayRuns).setText(
                inningItem7 != null ? Integer.valueOf(inningItem7.runs).toString() : null);
        ((TextView) otherState.awayWickets).setText(otherRoot.getContext().getString(
                R.string.fixture_card_result_wickets,
                inningItem7 != null ? Integer.valueOf(inningItem7.wickets) : null));
        // Unlike the sections above, which each test one status for equality, this visibility is
        // decided from the status and the four statuses listed.
        ViewUtils.applyVisibility(otherRoot, g1.j0(status, new MatchStatus[]{
                MatchStatus.POSTPONED, MatchStatus.CANCELLED,
                MatchStatus.ABANDONED, MatchStatus.NO_RESULT}), false);
    }

    /**
     * Pads number with zeros to stringLength characters and greys the zeros before the first
     * non-zero digit. A number that is already stringLength characters or longer is not cut.
     */
    public static final SpannableString formatDimmedLeadingZeros(int number, Context context,
            int stringLength) {
        SpannableString valueOf = SpannableString.valueOf(
                StringsKt.padStart(String.valueOf(number), stringLength, '0'));
        // Grey out the leading zeros of the padded number
        Matcher matcher = Pattern.compile("[0]*(?=[1-9])").matcher(valueOf);
        java.util.regex.MatchResult matchResult = !matcher.find(0) ? null : matcher.toMatchResult();
        int length = matchResult != null ? matchResult.group().length() : 0;
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE; with no match the range is 0 to 0 and nothing is
        // coloured.
        valueOf.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.fixture_disabled_grey)), 0, length, 17);
        return valueOf;
    }

    /**
     * Builds the line label, separator, start time as HH:mm, separator, venue, with the men or
     * women label in pink and everything before the venue bold.
     */
    public static final SpannableString buildFixtureSubtitle(Context context, FixtureItem fixtureItem) {
        String string = fixtureItem.isWomens
                ? context.getString(R.string.fixture_card_women)
                : context.getString(R.string.fixture_card_men);
        LocalDateTime localDateTime = fixtureItem.startDate;
        String startTime = localDateTime != null ? g1.N(localDateTime, "HH:mm") : null;
        Venue venue = fixtureItem.venue;
        // Each separator is a bullet with one space either side, three characters in all, which
        // the bold span length below depends on.
        SpannableString valueOf = SpannableString.valueOf(string + " \u2022 " + startTime + " \u2022 "
                + (venue != null ? venue.getName() : null));
        valueOf.setSpan(new ForegroundColorSpan(
                ContextCompat.getColor(context, R.color.the_hundred_pink)), 0,
                string.length(), 17);
        Typeface create = ResourcesCompat.getFont(context, R.font.styrene_a_bold);
        // If the font cannot be loaded, no bold span is added. Otherwise the end index adds 6 for
        // the two three-character separators, so a five-character label and time 19:30 end the
        // bold at 5 + 6 + 5 = 16, just before the venue.
        if (create != null) {
            // Bold the label, the start time and both separators
            valueOf.setSpan(new TypefaceSpan(create), 0,
                    string.length() + 6 + (startTime != null ? startTime.length() : 0), 17);
        }
        return valueOf;
    }
}
