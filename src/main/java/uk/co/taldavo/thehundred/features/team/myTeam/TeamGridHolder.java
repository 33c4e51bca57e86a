/*
 * Holds the team picker row: it builds its own TeamSelectAdapter around the selection callback and
 * lays the teams out in a four-column grid.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemMyTeamSelectTeamBinding;

public final class TeamGridHolder extends RecyclerView.ViewHolder {
    public final kotlin.jvm.functions.Function1 onTeamSelected;
    public static final int viewType = 0;

    public TeamGridHolder(ItemMyTeamSelectTeamBinding binding, kotlin.jvm.functions.Function1 onTeamSelected) {
        super(binding.root);
        this.onTeamSelected = onTeamSelected;
        // Each holder gets a fresh adapter, and with it that adapter's own background diff
        // executor.
        TeamSelectAdapter adapter = new TeamSelectAdapter(
                onTeamSelected);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.getContext();
        int i = 4;
        // Four columns, with the adapter supplying one cell per team.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), i));
        recyclerView.setAdapter(adapter);
    }
}
