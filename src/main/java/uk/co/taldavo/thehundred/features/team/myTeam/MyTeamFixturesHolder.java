/*
 * Holds one list row that shows a team's fixtures through a FixturesAdapter built in the
 * constructor. A caller must assign fixtures first. filterFixtures then keeps the entries whose
 * isWomens flag equals the requested one, runs them through okhttp3.b.a with the past-only flag,
 * and submits the result to the adapter.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.databinding.ItemMyTeamResultsBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.FixtureItem;
import uk.co.taldavo.thehundred.features.fixtures.FixturesAdapter;

public final class MyTeamFixturesHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ItemMyTeamResultsBinding binding;
    public final FixturesAdapter fixturesAdapter;
    /**
     * Unset until a caller assigns it, and filterFixtures fails while it is null, so it must be
     * filled before the first filter call.
     */
    public List fixtures;
    public final kotlin.jvm.functions.Function3 onItemClick;
    public final Team team;
    public final androidx.recyclerview.widget.PagerSnapHelper wrapperAdapter;

    public MyTeamFixturesHolder(
        ItemMyTeamResultsBinding binding,
        kotlin.jvm.functions.Function1 onFixtureToggle,
        kotlin.jvm.functions.Function3 onItemClick,
        Team team
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.team = team;
        // The adapter gets the toggle callback unchanged and a second callback that ignores its
        // URL and returns Unit, so that action does nothing in this row.
        fixturesAdapter = new FixturesAdapter(onFixtureToggle, (String url) -> kotlin.Unit.INSTANCE, team);
        wrapperAdapter = new androidx.recyclerview.widget.PagerSnapHelper();
    }

    public final void filterFixtures(boolean isWomens, boolean showPastFixturesOnly) {
        Iterable iterable = this.fixtures;
        if (iterable == null) {
            // Either the helper throws, or the following throw null raises a NullPointerException,
            // so nothing is filtered without data.
            Preconditions.throwUninitializedPropertyAccessException("fixtures");
            throw null;
        }
        ArrayList matchingFixtures = new ArrayList();
        for(Object fixture: iterable) {
            // The flags must match exactly: with isWomens true only entries whose isWomens is true
            // remain, and an empty source gives an empty list.
            if(((FixtureItem)fixture).isWomens == isWomens) {
                matchingFixtures.add(fixture);
            }
        }
        // The matches go through okhttp3.b.a with an empty list, an empty map,
        // showPastFixturesOnly, true and false, and the adapter shows whatever it returns.
        List filteredFixturesList = okhttp3.b.a(matchingFixtures, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.MapsKt.emptyMap(), showPastFixturesOnly, true, false);
        fixturesAdapter.submitList(filteredFixturesList);
    }
}
