/*
 * Immutable snapshot of what the home screen shows: a header, a Team, the team's matches and news
 * as lists, and fixtures, results and trending items as Resource values. It also holds four keyed
 * maps: pcbs, mensStats, womensStats and fdpWidgets. A new state comes from the constructor or
 * from copy, which keeps or replaces each field according to a bit mask. equals, hashCode and
 * toString cover all eleven fields in one fixed order (header, myTeam, myTeamMatches, fixtures,
 * results, pcbs, news, mensStats, womensStats, fdpWidgets, trendingItems), so states with equal
 * contents compare and hash alike.
 */
package uk.co.taldavo.thehundred.features.home;

import androidx.compose.foundation.text.f1;

import java.util.List;
import java.util.Map;

import uk.co.taldavo.thehundred.domain.Team;

public final class HomeViewState {

    public final List myTeamMatches;

    public final List news;

    /**
     * The three Resource fields count as 0 in hashCode when null.
     */
    public final com.cysanix.network2.core.resource.Resource fixtures;
    public final com.cysanix.network2.core.resource.Resource results;
    public final com.cysanix.network2.core.resource.Resource trendingItems;

    /**
     * The four maps are hashed by calling hashCode on them directly, so hashing needs them
     * non-null.
     */
    public final Map pcbs;
    public final Map mensStats;
    public final Map womensStats;
    public final Map fdpWidgets;

    /**
     * myTeam and header may be null, and hashCode counts a null one as 0.
     */
    public final Team myTeam;
    public final HomeHeader header;

    /**
     * The parameter order (Resources, lists, maps, team, header) differs from the field order, so
     * positional calls must follow this signature.
     */
    public HomeViewState(
        com.cysanix.network2.core.resource.Resource fixtures,
        com.cysanix.network2.core.resource.Resource results,
        com.cysanix.network2.core.resource.Resource trendingItems,
        List myTeamMatches,
        List news,
        Map pcbs,
        Map mensStats,
        Map womensStats,
        Map fdpWidgets,
        Team team,
        HomeHeader homeHeader) {

        // Only the six collection arguments go through v.Q; the Resources, team and header do not.
        com.cysanix.bridge.ui.compose.blocks.v.Q(myTeamMatches, "myTeamMatches");
        com.cysanix.bridge.ui.compose.blocks.v.Q(pcbs, "pcbs");
        com.cysanix.bridge.ui.compose.blocks.v.Q(news, "news");
        com.cysanix.bridge.ui.compose.blocks.v.Q(mensStats, "mensStats");
        com.cysanix.bridge.ui.compose.blocks.v.Q(womensStats, "womensStats");
        com.cysanix.bridge.ui.compose.blocks.v.Q(fdpWidgets, "fdpWidgets");
        this.header = homeHeader;
        this.myTeam = team;
        this.myTeamMatches = myTeamMatches;
        this.fixtures = fixtures;
        this.results = results;
        this.pcbs = pcbs;
        this.news = news;
        this.mensStats = mensStats;
        this.womensStats = womensStats;
        this.fdpWidgets = fdpWidgets;
        this.trendingItems = trendingItems;
    }

    /**
     * For each bit set in mask the field is taken from homeViewState and the matching new argument
     * is ignored; for each clear bit the new argument is used. The bits are 1 header, 2 myTeam, 4
     * myTeamMatches, 8 fixtures, 16 results, 32 pcbs, 64 news, 128 mensStats, 256 womensStats, 512
     * fdpWidgets and 1024 trendingItems. Example: mask 2046 sets every bit but 1, so only header
     * comes from newHeader; mask 0 takes every field from the arguments.
     */
    public static HomeViewState copy(HomeViewState homeViewState, HomeHeader newHeader, Team newTeam, List newMyTeamMatches,
            com.cysanix.network2.core.resource.Resource newFixtures, com.cysanix.network2.core.resource.Resource newResults,
            Map newPcbs, List newNews, Map newMensStats, Map newWomensStats, Map newFdpWidgets,
            com.cysanix.network2.core.resource.Resource newTrendingItems, int mask) {

        HomeHeader header;
        Team myTeam;
        List myTeamMatches;
        com.cysanix.network2.core.resource.Resource fixtures;
        com.cysanix.network2.core.resource.Resource results;
        Map pcbs;
        List news;
        Map mensStats;
        Map womensStats;
        Map fdpWidgets;
        com.cysanix.network2.core.resource.Resource trendingItems;
        if ((mask & 1) != 0) {
            header = homeViewState.header;
        } else {
            header = newHeader;
        }
        if ((mask & 2) != 0) {
            myTeam = homeViewState.myTeam;
        } else {
            myTeam = newTeam;
        }
        if ((mask & 4) != 0) {
            myTeamMatches = homeViewState.myTeamMatches;
        } else {
            myTeamMatches = newMyTeamMatches;
        }
        if ((mask & 8) != 0) {
            fixtures = homeViewState.fixtures;
        } else {
            fixtures = newFixtures;
        }
        if ((mask & 16) != 0) {
            results = homeViewState.results;
        } else {
            results = newResults;
        }
        if ((mask & 32) != 0) {
            pcbs = homeViewState.pcbs;
        } else {
            pcbs = newPcbs;
        }
        if ((mask & 64) != 0) {
            news = homeViewState.news;
        } else {
            news = newNews;
        }
        if ((mask & 128) != 0) {
            mensStats = homeViewState.mensStats;
        } else {
            mensStats = newMensStats;
        }
        if ((mask & 256) != 0) {
            womensStats = homeViewState.womensStats;
        } else {
            womensStats = newWomensStats;
        }
        if ((mask & 512) != 0) {
            fdpWidgets = homeViewState.fdpWidgets;
        } else {
            fdpWidgets = newFdpWidgets;
        }
        if ((mask & 1024) != 0) {
            trendingItems = homeViewState.trendingItems;
        } else {
            trendingItems = newTrendingItems;
        }

        // The merged collections go through v.Q here and again inside the constructor.
        com.cysanix.bridge.ui.compose.blocks.v.Q(myTeamMatches, "myTeamMatches");
        com.cysanix.bridge.ui.compose.blocks.v.Q(pcbs, "pcbs");
        com.cysanix.bridge.ui.compose.blocks.v.Q(news, "news");
        com.cysanix.bridge.ui.compose.blocks.v.Q(mensStats, "mensStats");
        com.cysanix.bridge.ui.compose.blocks.v.Q(womensStats, "womensStats");
        com.cysanix.bridge.ui.compose.blocks.v.Q(fdpWidgets, "fdpWidgets");
        // Values are reordered to match the constructor's parameter order.
        return new HomeViewState(
            fixtures,
            results,
            trendingItems,
            myTeamMatches,
            news,
            pcbs,
            mensStats,
            womensStats,
            fdpWidgets,
            myTeam,
            header);
    }

    /**
     * Fields are compared in the same order that hashCode folds them, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeViewState)) {
            return false;
        }
        HomeViewState homeViewState = (HomeViewState) obj;

        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.header, homeViewState.header)) {
            return false;
        }
        // myTeam alone is compared by reference rather than through v.u.
        if (this.myTeam != homeViewState.myTeam) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.myTeamMatches, homeViewState.myTeamMatches)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.fixtures, homeViewState.fixtures)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.results, homeViewState.results)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.pcbs, homeViewState.pcbs)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.news, homeViewState.news)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.mensStats, homeViewState.mensStats)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.womensStats, homeViewState.womensStats)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.fdpWidgets, homeViewState.fdpWidgets)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.trendingItems, homeViewState.trendingItems)) {
            return false;
        }
        return true;
    }

    /**
     * Each field is folded as (running + fieldHash) * 31 in the same order equals uses, and the
     * last field, trendingItems, is added without a final multiply. The two list fields go through
     * f1.h together with the running total and 31.
     */
    @Override
    public int hashCode() {
        int hashCode3;

        HomeHeader header = this.header;
        int i = 0;
        int hashCode = ((header == null ? 0 : header.hashCode()) * 31);
        Team team = this.myTeam;
        int hashCode2 = f1.h(this.myTeamMatches, ((hashCode + (team == null ? 0 : team.hashCode())) * 31), 31);
        com.cysanix.network2.core.resource.Resource resource = this.fixtures;
        if (resource == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = resource.hashCode();
        }
        int hashCode4 = ((hashCode2 + hashCode3) * 31);
        com.cysanix.network2.core.resource.Resource resource2 = this.results;
        if (resource2 != null) {
            i = resource2.hashCode();
        }
        int h = f1.h(this.news, ((this.pcbs.hashCode() + ((hashCode4 + i) * 31)) * 31), 31);
        Map map = this.mensStats;
        int hashCode5 = ((map.hashCode() + h) * 31);
        Map map2 = this.womensStats;
        int hashCode6 = ((map2.hashCode() + hashCode5) * 31);
        Map map3 = this.fdpWidgets;
        int hashCode7 = ((map3.hashCode() + hashCode6) * 31);
        com.cysanix.network2.core.resource.Resource resource3 = this.trendingItems;
        int result = (hashCode7 + (resource3 == null ? 0 : resource3.hashCode()));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Logged states appear as ViewState(header=..., ...), without the Home prefix of the class
        // name.
        stringBuilder.append("ViewState(header=");
        stringBuilder.append(this.header);
        stringBuilder.append(", myTeam=");
        stringBuilder.append(this.myTeam);
        stringBuilder.append(", myTeamMatches=");
        stringBuilder.append(this.myTeamMatches);
        stringBuilder.append(", fixtures=");
        stringBuilder.append(this.fixtures);
        stringBuilder.append(", results=");
        stringBuilder.append(this.results);
        stringBuilder.append(", pcbs=");
        stringBuilder.append(this.pcbs);
        stringBuilder.append(", news=");
        stringBuilder.append(this.news);
        stringBuilder.append(", mensStats=");
        stringBuilder.append(this.mensStats);
        stringBuilder.append(", womensStats=");
        stringBuilder.append(this.womensStats);
        stringBuilder.append(", fdpWidgets=");
        stringBuilder.append(this.fdpWidgets);
        stringBuilder.append(", trendingItems=");
        stringBuilder.append(this.trendingItems);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

}
