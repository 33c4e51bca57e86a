/*
 * Immutable snapshot of what the My Team view shows: venues, the squad, fixtures and results
 * resources, the pcbs map, both league tables, news, pages, stats and an initial-load flag. It
 * compares, hashes and prints using all eleven fields, so states built from equal inputs are
 * equal. create is a static factory that runs the same null checks and then calls the constructor.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import java.util.List;
import java.util.Map;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.network2.core.resource.Resource;

import uk.co.taldavo.thehundred.entities.NewsCarouselItem;

public final class ViewState {
    public final List venues;
    /**
     * squad, fixtures and results are Resource wrappers and, like news, may be null; equals and
     * hashCode handle null for these four.
     */
    public final Resource squad;
    public final Resource fixtures;
    public final Resource results;
    public final Map pcbs;
    public final List menTable;
    public final List womenTable;
    public final NewsCarouselItem news;
    public final List pages;
    public final List stats;
    /**
     * Part of equality, so two states that differ only in initialLoad are not equal.
     */
    public final boolean initialLoad;

    public ViewState(List venues, Resource squad, Resource fixtures, Resource results, Map pcbs, List menTable, List womenTable, NewsCarouselItem news, List pages, List stats, boolean initialLoad) {
        // These six are passed to checkNotNullParameter, and hashCode dereferences them directly.
        Preconditions.checkNotNullParameter(venues, "venues");
        Preconditions.checkNotNullParameter(pcbs, "pcbs");
        Preconditions.checkNotNullParameter(menTable, "menTable");
        Preconditions.checkNotNullParameter(womenTable, "womenTable");
        Preconditions.checkNotNullParameter(pages, "pages");
        Preconditions.checkNotNullParameter(stats, "stats");
        // The lists and the map are stored as given rather than copied, so later changes made
        // through other references show up in this state.
        this.venues = venues;
        this.squad = squad;
        this.fixtures = fixtures;
        this.results = results;
        this.pcbs = pcbs;
        this.menTable = menTable;
        this.womenTable = womenTable;
        this.news = news;
        this.pages = pages;
        this.stats = stats;
        this.initialLoad = initialLoad;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewState)) {
            return false;
        }
        ViewState other = (ViewState) object;
        // Fields are compared in declaration order with Preconditions.areEqual, returning false at
        // the first mismatch; initialLoad is compared last, with ==.
        if (!Preconditions.areEqual(this.venues, other.venues)) {
            return false;
        }
        if (!Preconditions.areEqual(this.squad, other.squad)) {
            return false;
        }
        if (!Preconditions.areEqual(this.fixtures, other.fixtures)) {
            return false;
        }
        if (!Preconditions.areEqual(this.results, other.results)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pcbs, other.pcbs)) {
            return false;
        }
        if (!Preconditions.areEqual(this.menTable, other.menTable)) {
            return false;
        }
        if (!Preconditions.areEqual(this.womenTable, other.womenTable)) {
            return false;
        }
        if (!Preconditions.areEqual(this.news, other.news)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pages, other.pages)) {
            return false;
        }
        if (!Preconditions.areEqual(this.stats, other.stats)) {
            return false;
        }
        return this.initialLoad == other.initialLoad;
    }

    @Override
    public int hashCode() {
        // Base-31 running hash over the fields in declaration order, where int overflow simply
        // wraps; a null squad, fixtures, results or news adds 0. E.g. if every field hashes to 0,
        // the result is 1 when initialLoad is true and 0 otherwise.
        int hashCode = this.venues.hashCode() * 31;
        Resource squadResource = this.squad;
        int hashCode2 = (hashCode + (squadResource == null ? 0 : squadResource.hashCode())) * 31;
        Resource fixturesResource = this.fixtures;
        int hashCode3 = (hashCode2 + (fixturesResource == null ? 0 : fixturesResource.hashCode())) * 31;
        Resource resultsResource = this.results;
        int hashCode4 = (hashCode3 + (resultsResource == null ? 0 : resultsResource.hashCode())) * 31;
        int hashCode5 = (this.pcbs.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.menTable.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.womenTable.hashCode() + hashCode6) * 31;
        NewsCarouselItem newsItem = this.news;
        int hashCode8 = (hashCode7 + (newsItem != null ? newsItem.hashCode() : 0)) * 31;
        int hashCode9 = (this.pages.hashCode() + hashCode8) * 31;
        int hashCode10 = (this.stats.hashCode() + hashCode9) * 31;
        return hashCode10 + (this.initialLoad ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field under its own name, in declaration order.
        StringBuilder sb = new StringBuilder("ViewState(venues=");
        sb.append(this.venues);
        sb.append(", squad=");
        sb.append(this.squad);
        sb.append(", fixtures=");
        sb.append(this.fixtures);
        sb.append(", results=");
        sb.append(this.results);
        sb.append(", pcbs=");
        sb.append(this.pcbs);
        sb.append(", menTable=");
        sb.append(this.menTable);
        sb.append(", womenTable=");
        sb.append(this.womenTable);
        sb.append(", news=");
        sb.append(this.news);
        sb.append(", pages=");
        sb.append(this.pages);
        sb.append(", stats=");
        sb.append(this.stats);
        sb.append(", initialLoad=");
        sb.append(this.initialLoad);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Runs the same checks as the constructor, then passes the arguments to it unchanged, adding
     * no defaults and no copying.
     */
    public static ViewState create(List venues, Resource squad, Resource fixtures, Resource results, Map pcbs, List menTable, List womenTable, NewsCarouselItem news, List pages, List stats, boolean initialLoad) {

        Preconditions.checkNotNullParameter(venues, "venues");
        Preconditions.checkNotNullParameter(pcbs, "pcbs");
        Preconditions.checkNotNullParameter(menTable, "menTable");
        Preconditions.checkNotNullParameter(womenTable, "womenTable");
        Preconditions.checkNotNullParameter(pages, "pages");
        Preconditions.checkNotNullParameter(stats, "stats");
        return new ViewState(venues, squad, fixtures, results, pcbs, menTable, womenTable, news, pages, stats, initialLoad);
    }
}
