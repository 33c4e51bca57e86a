/*
 * Results list entry for one team match result. Its label is the match id, and its type is 0 when
 * enabled and 1 when not, so the type alone separates enabled rows from disabled ones. The data,
 * the enabled flag and a click action are kept for binding the row.
 */
package uk.co.taldavo.thehundred.features.match.stats.results;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;


import uk.co.taldavo.thehundred.entities.TeamMatchResultItem;

public final class MatchResultItem extends ResultsListItem {
    public final TeamMatchResultItem data;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onClick;

    public MatchResultItem(TeamMatchResultItem teamMatchResultItem, boolean z, kotlin.jvm.functions.Function0 jVar) {
        super(teamMatchResultItem.matchId, z ? 0 : 1);
        Preconditions.checkNotNullParameter(teamMatchResultItem, "data");
        this.data = teamMatchResultItem;
        this.isEnabled = z;
        this.onClick = jVar;
    }
}
