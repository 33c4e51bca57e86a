/*
 * Holds the fixtures carousel row: its binding, team and toggle callback, plus a FixturesAdapter
 * and a PagerSnapHelper created here. MyTeamClickListener reads snapHelper, team and
 * onFixtureToggle from this holder to report the fixture currently snapped into view.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import uk.co.taldavo.thehundred.databinding.ItemMyTeamFixturesBinding;
import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.features.fixtures.FixturesAdapter;

public final class FixturesHolder extends RecyclerView.ViewHolder {
    public final PagerSnapHelper snapHelper;
    public final ItemMyTeamFixturesBinding binding;
    public final kotlin.jvm.functions.Function3 onFixtureToggle;
    public final Team team;
    public final FixturesAdapter fixturesAdapter;
    public static final int viewType = 0;

    public FixturesHolder(
            ItemMyTeamFixturesBinding binding,
            kotlin.jvm.functions.Function3 onFixtureToggle,
            kotlin.jvm.functions.Function1 onMatchCentreClicked,
            kotlin.jvm.functions.Function1 onFixtureClicked,
            Team team) {
        super(binding.getRoot());
        this.binding = binding;
        this.onFixtureToggle = onFixtureToggle;
        this.team = team;
        // The adapter gets the same team as the holder, so the cards and the toggle callback refer
        // to one team.
        this.fixturesAdapter = new FixturesAdapter(onMatchCentreClicked, onFixtureClicked, team);
        this.snapHelper = new PagerSnapHelper();
    }
}
