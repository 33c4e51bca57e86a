/*
 * Listens to a fixtures holder's men/women toggle group and refilters that holder's fixtures when
 * a button becomes checked.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;

public final class ToggleCheckedListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final MyTeamFixturesHolder holder;
    public final boolean flag;

    public ToggleCheckedListener(MyTeamFixturesHolder myTeamFixturesHolder, boolean flag) {
        this.holder = myTeamFixturesHolder;
        this.flag = flag;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        MyTeamFixturesHolder myTeamFixturesHolder = this.holder;
        boolean flag = this.flag;
        Preconditions.checkNotNullParameter(myTeamFixturesHolder, "this$0");
        // Unchecked events are ignored, so switching buttons filters once, for the newly checked
        // button.
        if (isChecked) {
            if (checkedId == R.id.myTeamResultsToggleMen) {
                // Men maps to false and women to true, and flag is passed on unchanged; any other
                // button id does nothing.
                myTeamFixturesHolder.filterFixtures(false, flag);
            } else if (checkedId == R.id.myTeamResultsToggleWomen) {
                myTeamFixturesHolder.filterFixtures(true, flag);
            }
        }
    }
}
