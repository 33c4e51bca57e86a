/*
 * Holds one team picker cell: its binding, whose root is a ConstraintLayout, and the selection
 * callback that TeamSelectAdapter's click handler invokes with the cell's team.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.DividerBinding;

public final class TeamViewHolder extends RecyclerView.ViewHolder {
    public final DividerBinding binding;
    public final kotlin.jvm.functions.Function1 onTeamSelected;
    public static final int viewType = 0;

    public TeamViewHolder(DividerBinding binding, kotlin.jvm.functions.Function1 onTeamSelected) {
        super((ConstraintLayout) binding.getRoot());
        this.binding = binding;
        this.onTeamSelected = onTeamSelected;
    }
}
