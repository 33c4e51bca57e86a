/*
 * Immutable bundle of match data: notifier visibility, current innings phase, tab list, fixture,
 * scorecard, ball-by-ball triple, stats, news, pcbs and live video. copy builds an updated state
 * by taking each field either from an existing state or from an argument, as chosen by a bit mask,
 * so a caller can change a few fields without restating the rest. equals, hashCode and toString
 * work over all ten fields in one fixed order, so two states built from equal parts compare as
 * equal.
 */
package uk.co.taldavo.thehundred.features.match;

import androidx.compose.foundation.text.f1;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.cricviz.core.domain.Scorecard;

import java.util.List;

import kotlin.collections.EmptyList;

import uk.co.taldavo.thehundred.entities.ContentBlockItem;
import uk.co.taldavo.thehundred.entities.FixtureItem;
import uk.co.taldavo.thehundred.entities.MatchStats;
import uk.co.taldavo.thehundred.entities.MatchVisibility;

public final class MatchViewState {
    /**
     * May be null. The default state has none, and equals compares it by reference.
     */
    public final InningsPhase currentInning;

    public final FixtureItem fixtureItem;

    /**
     * Three-part value that stays null until set; hashCode counts it as 0 while null.
     */
    public final kotlin.Triple ballByBalls;

    public final List news;

    public final ContentBlockItem liveVideo;

    /**
     * Must not be null. Like news and tabs, it defaults to an empty list.
     */
    public final List pcbs;

    /**
     * Required. hashCode calls its hashCode with no null check.
     */
    public final MatchVisibility notifierState;

    public final Scorecard scorecard;

    public final List tabs;

    public final MatchStats stats;


    /**
     * Only notifierState, tabs, news and pcbs are checked. Every other argument may be null, as
     * the default constructor shows. The lists are stored as given, not copied.
     */
    public MatchViewState(MatchVisibility notifierState, InningsPhase currentInning, List tabs, FixtureItem fixtureItem, Scorecard scorecard, kotlin.Triple ballByBalls, MatchStats stats, List news, List pcbs, ContentBlockItem liveVideo) {
        Preconditions.checkNotNullParameter(notifierState, "notifierState");
        Preconditions.checkNotNullParameter(tabs, "tabs");
        Preconditions.checkNotNullParameter(news, "news");
        Preconditions.checkNotNullParameter(pcbs, "pcbs");
        this.notifierState = notifierState;
        this.currentInning = currentInning;
        this.tabs = tabs;
        this.fixtureItem = fixtureItem;
        this.scorecard = scorecard;
        this.ballByBalls = ballByBalls;
        this.stats = stats;
        this.news = news;
        this.pcbs = pcbs;
        this.liveVideo = liveVideo;
    }

    public MatchViewState() {
        // Starting state: HIDDEN notifier, three empty lists, and every optional field null.
        this(MatchVisibility.HIDDEN, null, EmptyList.INSTANCE, null, null, null, null, EmptyList.INSTANCE, EmptyList.INSTANCE, null);
    }

    // Each set bit in mask keeps the corresponding value from viewState instead of the given one.
    public static MatchViewState copy(MatchViewState viewState, MatchVisibility notifierState, InningsPhase currentInning, List tabs, FixtureItem fixtureItem, Scorecard scorecard, kotlin.Triple ballByBalls, MatchStats stats, List news, List pcbs, ContentBlockItem liveVideo, int mask) {
        // Bit 1 is notifierState, and each later parameter takes the next power of two in order,
        // ending with 512 for liveVideo. For example, mask 1019 (1023 minus 4) keeps every old
        // field except tabs, so only the given tabs is used; mask 0 takes every argument as given.
        if ((mask & 1) != 0) {
            notifierState = viewState.notifierState;
        }
        MatchVisibility newNotifierState = notifierState;
        InningsPhase newCurrentInning = (mask & 2) != 0 ? viewState.currentInning : currentInning;
        List newTabs = (mask & 4) != 0 ? viewState.tabs : tabs;
        FixtureItem newFixtureItem = (mask & 8) != 0 ? viewState.fixtureItem : fixtureItem;
        Scorecard newScorecard = (mask & 16) != 0 ? viewState.scorecard : scorecard;
        kotlin.Triple newBallByBalls = (mask & 32) != 0 ? viewState.ballByBalls : ballByBalls;
        MatchStats newStats = (mask & 64) != 0 ? viewState.stats : stats;
        List newNews = (mask & 128) != 0 ? viewState.news : news;
        List newPcbs = (mask & 256) != 0 ? viewState.pcbs : pcbs;
        ContentBlockItem newLiveVideo = (mask & 512) != 0 ? viewState.liveVideo : liveVideo;
        // The checks run on the merged values, so a null argument is accepted whenever its bit
        // keeps the old value.
        Preconditions.checkNotNullParameter(newNotifierState, "notifierState");
        Preconditions.checkNotNullParameter(newTabs, "tabs");
        Preconditions.checkNotNullParameter(newNews, "news");
        Preconditions.checkNotNullParameter(newPcbs, "pcbs");
        return new MatchViewState(newNotifierState, newCurrentInning, newTabs, newFixtureItem, newScorecard, newBallByBalls, newStats, newNews, newPcbs, newLiveVideo);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MatchViewState)) {
            return false;
        }
        MatchViewState viewState = (MatchViewState) other;
        // notifierState and currentInning are compared by reference, and the remaining fields go
        // through Preconditions.areEqual. The first mismatch returns false.
        if (this.notifierState != viewState.notifierState) {
            return false;
        }
        if (this.currentInning != viewState.currentInning) {
            return false;
        }
        if (!Preconditions.areEqual(this.tabs, viewState.tabs)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fixtureItem, viewState.fixtureItem)) {
            return false;
        }
        if (!Preconditions.areEqual(this.scorecard, viewState.scorecard)) {
            return false;
        }
        if (!Preconditions.areEqual(this.ballByBalls, viewState.ballByBalls)) {
            return false;
        }
        if (!Preconditions.areEqual(this.stats, viewState.stats)) {
            return false;
        }
        if (!Preconditions.areEqual(this.news, viewState.news)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pcbs, viewState.pcbs)) {
            return false;
        }
        if (Preconditions.areEqual(this.liveVideo, viewState.liveVideo)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and multiplies by 31, in the same field order as equals.
        // A null optional field adds 0. The last field, liveVideo, is added without the final
        // multiply.
        int hashCode = this.notifierState.hashCode() * 31;
        int liveVideoHash = 0;
        InningsPhase currentInning = this.currentInning;
        int hashCode2 = (hashCode + (currentInning == null ? 0 : currentInning.hashCode())) * 31;
        List tabs = this.tabs;
        int hashCode3 = f1.h(tabs, hashCode2, 31);
        FixtureItem fixtureItem = this.fixtureItem;
        int hashCode4 = (hashCode3 + (fixtureItem == null ? 0 : fixtureItem.hashCode())) * 31;
        Scorecard scorecard = this.scorecard;
        int hashCode5 = (hashCode4 + (scorecard == null ? 0 : scorecard.hashCode())) * 31;
        kotlin.Triple ballByBalls = this.ballByBalls;
        int hashCode6 = (hashCode5 + (ballByBalls == null ? 0 : ballByBalls.hashCode())) * 31;
        MatchStats stats = this.stats;
        int hashCode7 = (hashCode6 + (stats == null ? 0 : stats.hashCode())) * 31;
        List news = this.news;
        int hashCode8 = f1.h(news, hashCode7, 31);
        List pcbs = this.pcbs;
        int hashCode9 = f1.h(pcbs, hashCode8, 31);
        ContentBlockItem liveVideo = this.liveVideo;
        if (liveVideo != null) {
            liveVideoHash = liveVideo.hashCode();
        }
        return hashCode9 + liveVideoHash;
    }

    @Override
    public final String toString() {
        // The output starts with ViewState( rather than the class name.
        return "ViewState(notifierState=" + this.notifierState + ", currentInning=" + this.currentInning + ", tabs=" + this.tabs + ", fixtureItem=" + this.fixtureItem + ", scorecard=" + this.scorecard + ", ballByBalls=" + this.ballByBalls + ", stats=" + this.stats + ", news=" + this.news + ", pcbs=" + this.pcbs + ", liveVideo=" + this.liveVideo + ")";
    }
}
