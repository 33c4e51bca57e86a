/*
 * Sets up a list row that shows a squad as a grid. It builds a SquadAdapter from the given
 * lifecycle and player callback, then attaches spacing, a two-column grid layout and the adapter
 * to the row's RecyclerView.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ViewUtils;
import com.belralin.icutils.utils.recyclerview.SpacingItemDecoration;
import uk.co.taldavo.thehundred.databinding.ItemMyTeamSquadBinding;
import uk.co.taldavo.thehundred.features.team.squad.SquadAdapter;

public final class SquadGridHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ItemMyTeamSquadBinding binding;
    public final kotlin.jvm.functions.Function1 onClick;
    public final SquadAdapter squadAdapter;

    public SquadGridHolder(
        ItemMyTeamSquadBinding binding,
        androidx.lifecycle.Lifecycle lifecycleOwner,
        kotlin.jvm.functions.Function1 onPlayerSelected,
        kotlin.jvm.functions.Function1 onClick
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.onClick = onClick;
        // -1 and -2 are passed as card width and height, and each SquadPlayerHolder applies them
        // as layout params, which gives MATCH_PARENT width and WRAP_CONTENT height.
        squadAdapter = new SquadAdapter(lifecycleOwner, onPlayerSelected, -1, -2);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.addItemDecoration(new SpacingItemDecoration(ViewUtils.dpToPx(8)));
        recyclerView.getContext();
        // With a span count of 2, a MATCH_PARENT card takes the full width of one of the two
        // columns.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(squadAdapter);
        // Nested scrolling is off, so this inner grid does not pass nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }
}
