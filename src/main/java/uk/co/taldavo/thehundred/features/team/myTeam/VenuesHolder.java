/*
 * Sets up a list row that lists venues. A VenueListAdapter wired to the venue and map callbacks
 * goes on the row's RecyclerView, along with an item offset decoration and a vertical linear
 * layout.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ViewUtils;
import com.belralin.icutils.utils.recyclerview.Insets;
import com.belralin.icutils.utils.recyclerview.ItemOffsetDecoration;
import uk.co.taldavo.thehundred.databinding.ItemMyTeamVenuesBinding;
import uk.co.taldavo.thehundred.features.venues.VenueListAdapter;

public final class VenuesHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final VenueListAdapter venuesAdapter;

    public VenuesHolder(
        ItemMyTeamVenuesBinding binding,
        kotlin.jvm.functions.Function1 onVenueClicked,
        kotlin.jvm.functions.Function1 onMapClicked
    ) {
        super(binding.getRoot());
        // The first callback is a lambda that only returns Unit, so that adapter action does
        // nothing in this row.
        venuesAdapter = new VenueListAdapter(() -> kotlin.Unit.INSTANCE, onVenueClicked, onMapClicked);
        // The offsets come from an Insets whose second value is ViewUtils.dpToPx(8); the other
        // arguments are passed as they stand.
        ItemOffsetDecoration itemOffsetDecoration = new ItemOffsetDecoration(
            null,
            new Insets(0, ViewUtils.dpToPx(8), 1),
            0,
            0,
            17
        );
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(itemOffsetDecoration);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(venuesAdapter);
        // Nested scrolling is off, so this inner list does not pass nested scroll events to an
        // enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
    }
}
