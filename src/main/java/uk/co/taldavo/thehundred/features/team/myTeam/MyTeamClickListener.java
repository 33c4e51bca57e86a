/*
 * Click listener for two row kinds, chosen by which constructor built it. Kind 0, for the fixtures
 * carousel, asks the holder's PagerSnapHelper which card is snapped into view and reports that
 * fixture through onFixtureToggle. Kind 1, for the results row, finds the first fixture whose
 * women flag matches the women toggle and reports the team, the toggle state and that fixture's id
 * through onItemClick. Both kinds share the same fields, and onClick casts them back to that
 * kind's types.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.Iterator;
import java.util.List;

import uk.co.taldavo.thehundred.databinding.ItemMyTeamResultsBinding;
import uk.co.taldavo.thehundred.entities.FixtureItem;

public final class MyTeamClickListener implements View.OnClickListener {
    /**
     * 0 for the carousel listener, 1 for the results listener; onClick treats any value other than
     * 0 as the results case.
     */
    public final int kind;
    /**
     * The RecyclerView for kind 0, the results row binding for kind 1.
     */
    public final Object target;
    public final RecyclerView.ViewHolder holder;
    public final List fixtures;

    /**
     * Results row listener (kind 1); the binding supplies the women toggle, which is read on each
     * click.
     */
    public MyTeamClickListener(List list, MyTeamFixturesHolder myTeamFixturesHolder, ItemMyTeamResultsBinding extrasRowBinding) {
        this.kind = 1;
        this.fixtures = list;
        this.holder = myTeamFixturesHolder;
        this.target = extrasRowBinding;
    }

    /**
     * Carousel listener (kind 0); list positions must match the carousel's adapter positions,
     * because the snapped view's position is used as an index into the list.
     */
    public MyTeamClickListener(FixturesHolder fixturesHolder, RecyclerView recyclerView, List list) {
        this.kind = 0;
        this.holder = fixturesHolder;
        this.target = recyclerView;
        this.fixtures = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FixturesHolder fixturesHolder = (FixturesHolder) this.holder;
                RecyclerView recyclerView = (RecyclerView) this.target;
                List fixtures = this.fixtures;
                Preconditions.checkNotNullParameter(fixturesHolder, "this$0");
                Preconditions.checkNotNullParameter(recyclerView, "$this_with");
                Preconditions.checkNotNullParameter(fixtures, "$fixtures");
                androidx.recyclerview.widget.PagerSnapHelper snapHelper = fixturesHolder.snapHelper;
                Preconditions.checkNotNullParameter(snapHelper, "<this>");
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Position of the fixture currently snapped into view, or -1
                int position = -1;
                // findSnapView needs a layout manager; without one, or when no view is snapped,
                // position stays -1.
                if (layoutManager != null) {
                    View findSnapView = snapHelper.findSnapView(layoutManager);
                    if (findSnapView != null) {
                        position = layoutManager.getPosition(findSnapView);
                    }
                }
                // getOrNull gives null for -1 or any index past the end, so the click then does
                // nothing; e.g. with the third card snapped, position is 2 and fixtures.get(2) is
                // used.
                FixtureItem fixtureItem = (FixtureItem) kotlin.collections.CollectionsKt.getOrNull(fixtures, position);
                if (fixtureItem != null) {
                    // Reports the holder's team together with the snapped fixture's women flag and
                    // id.
                    fixturesHolder.onFixtureToggle.invoke(fixturesHolder.team, fixtureItem.isWomens, fixtureItem.id);
                    return;
                }
                return;
            default:
                MyTeamFixturesHolder myTeamFixturesHolder = (MyTeamFixturesHolder) this.holder;
                List fixtures2 = this.fixtures;
                int viewType = MyTeamFixturesHolder.DEFAULT_VIEW_TYPE;
                Object match = null;
                Preconditions.checkNotNullParameter(fixtures2, "$fixtures");
                Preconditions.checkNotNullParameter(myTeamFixturesHolder, "this$0");
                Preconditions.checkNotNullParameter((ItemMyTeamResultsBinding) this.target, "$this_with");
                // First fixture whose gender matches the toggle state
                Iterator it = fixtures2.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        // The toggle is read again on every comparison; e.g. with it checked and
                        // fixtures [men A, women B, women C], the loop stops at B.
                        if (((FixtureItem) next).isWomens == ((MaterialButton) ((ItemMyTeamResultsBinding) this.target).womenToggle).isChecked()) {
                            match = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                FixtureItem fixtureItem2 = (FixtureItem) match;
                // Called even when nothing matched, and then the id argument is null; the Boolean
                // passed is the toggle's state, not the fixture's flag.
                myTeamFixturesHolder.onItemClick.invoke(myTeamFixturesHolder.team, Boolean.valueOf(((MaterialButton) ((ItemMyTeamResultsBinding) this.target).womenToggle).isChecked()), fixtureItem2 != null ? fixtureItem2.id : null);
                return;
        }
    }
}
