/*
 * Reacts to the home matches row's fixtures/results toggle by picking the matching list from a
 * FixturesBlock and handing it to the owning row's FixturesAdapter. Each instance is bound at
 * construction to one block, one holder and one reversed flag.
 */
package uk.co.taldavo.thehundred.features.home;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;

import uk.co.taldavo.thehundred.R;

public final class MatchTypeToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public final FixturesBlock item;
    public final boolean reversed;
    public final HomeMatchesViewHolder owner;

    public MatchTypeToggleListener(FixturesBlock item, boolean reversed, HomeMatchesViewHolder owner) {
        this.item = item;
        this.reversed = reversed;
        this.owner = owner;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        FixturesBlock item = this.item;
        com.cysanix.bridge.ui.compose.blocks.v.Q(item, "$item");
        HomeMatchesViewHolder owner = this.owner;
        com.cysanix.bridge.ui.compose.blocks.v.Q(owner, "this$0");
        // Uncheck events are ignored, so only the newly checked button drives a change.
        if (isChecked) {
            List fixtures;
            if (checkedId == R.id.homeFixturesToggleFixtures) {
                fixtures = item.fixtures;
            } else {
                // Any button id other than the two toggle ids throws
                // UnsupportedOperationException, with the id in the message.
                if (checkedId != R.id.homeFixturesToggleResults) {
                    throw new UnsupportedOperationException(
                            android.support.v4.media.a.i(
                                    "Id not supported for the button toggle: ",
                                    checkedId));
                }
                fixtures = item.results;
            }
            // The chosen list is passed through okhttp3.b.b with the reversed flag, and the
            // adapter's b then receives the result.
            fixtures = okhttp3.b.b(fixtures, reversed, false, 54);
            owner.fixturesAdapter.b(fixtures);
        }
    }
}
