package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.databinding.ExtrasRowBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.FixtureItem;
import uk.co.taldavo.thehundred.features.bridge.DispatchLambda;
import uk.co.taldavo.thehundred.features.fixtures.FixturesAdapter;

/**
 * Row holder that shows the team's fixtures, filtered by squad and by past or upcoming before they
 * reach the inner adapter.
 */
public final class MyTeamFixturesHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ExtrasRowBinding binding;
    public final FixturesAdapter fixturesAdapter;
    /**
     * Must be assigned before filterFixtures runs; a null value there throws an
     * uninitialized-property exception.
     */
    public List fixtures;
    public final kotlin.jvm.functions.o onItemClick;
    public final Team team;
    public final androidx.recyclerview.widget.t0 wrapperAdapter;

    public MyTeamFixturesHolder(
        ExtrasRowBinding binding,
        kotlin.jvm.functions.k onFixtureToggle,
        kotlin.jvm.functions.o onItemClick,
        Team team
    ) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.team = team;
        fixturesAdapter = new FixturesAdapter(onFixtureToggle, DispatchLambda.STRING_NO_OP, team);
        wrapperAdapter = new androidx.recyclerview.widget.t0();
    }

    /**
     * Keeps only fixtures whose isWomens flag equals the argument, then hands the list to
     * okhttp3.b.b for the past-only filtering and submits the result.
     */
    public final void filterFixtures(boolean isWomens, boolean showPastFixturesOnly) {
        Iterable iterable = this.fixtures;
        if (iterable == null) {
            Preconditions.throwUninitializedPropertyAccessException("fixtures");
            // Never reached; it only tells the compiler that this branch ends.
            throw null;
        }
        ArrayList matchingFixtures = new ArrayList();
        for(Object fixture: iterable) {
            if(((FixtureItem)fixture).isWomens == isWomens) {
                matchingFixtures.add(fixture);
            }
        }
        List filteredFixturesList = okhttp3.b.b(matchingFixtures, showPastFixturesOnly, true, 38);
        fixturesAdapter.submitList(filteredFixturesList);
    }
}
