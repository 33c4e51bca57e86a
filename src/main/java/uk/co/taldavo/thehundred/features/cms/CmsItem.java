package uk.co.taldavo.thehundred.features.cms;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import uk.co.taldavo.thehundred.features.fixtures.FixtureFilter;
import uk.co.taldavo.thehundred.features.fixtures.FixtureListItem;
import uk.co.taldavo.thehundred.features.match.ballbyball.BallByBallListItem;
import uk.co.taldavo.thehundred.features.match.lineups.LineupsListItem;
import uk.co.taldavo.thehundred.features.match.lineups.LineupsTeamItem;
import uk.co.taldavo.thehundred.features.match.live.MatchLiveItem;
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryScorecardItem;
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsItem;
import uk.co.taldavo.thehundred.features.match.stats.results.ResultsListItem;
import uk.co.taldavo.thehundred.features.match.stats.wweb.WhoWonEachBallTab;
import uk.co.taldavo.thehundred.features.player.PlayerListItem;
import uk.co.taldavo.thehundred.features.team.myTeam.MyTeamItem;
import uk.co.taldavo.thehundred.features.team.squad.SquadListItem;
import uk.co.taldavo.thehundred.features.team.stats.BaseListItem;
import uk.co.taldavo.thehundred.features.venues.ListItem;

/**
 * Item that carries only its position.
 */
public class CmsItem<T> extends DiffUtil.ItemCallback<T> {
    public final int position;

    public CmsItem(int position) {
        super();
        this.position = position;
    }

    /**
     * The one diff callback of the app's lists; position says which list it serves. Two rows are
     * the same row when their key is equal: the id, label, title or key each list item carries
     * (a fixture filter's feed id, the lineups team's side). Other lists compare whole items.
     */
    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return Objects.equals(keyOf(oldItem), keyOf(newItem));
    }

    /** A row's contents are unchanged when the items are equal. */
    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return Objects.equals(oldItem, newItem);
    }

    private Object keyOf(Object item) {
        switch (position) {
            case 1: return ((FixtureListItem) item).id;
            case 2: return ((FixtureFilter) item).feedId;
            case 4: return ((BallByBallListItem) item).label;
            case 5: return ((LineupsListItem) item).label;
            case 6: return ((LineupsTeamItem) item).isHome;
            case 7: return ((MatchLiveItem) item).title;
            case 9: return ((SummaryScorecardItem) item).label;
            case 10: return ((MatchStatsItem) item).label;
            case 11: return ((ResultsListItem) item).label;
            case 12: return ((WhoWonEachBallTab) item).title;
            case 14: return ((PlayerListItem) item).label;
            case 16: return ((MyTeamItem) item).title;
            case 18: return ((SquadListItem) item).key;
            case 19: return ((BaseListItem) item).label;
            case 21: return ((ListItem) item).id;
            default: return item;
        }
    }
}
