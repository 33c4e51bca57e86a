/*
 * Keeps the collapsing match-centre header clear of the top system window inset. When insets
 * arrive, it recomputes the toolbar background height in both MotionLayout constraint sets as a
 * dimension plus the top inset. It also sets the top margins of the back and notifier buttons to
 * that inset.
 */
package uk.co.taldavo.thehundred.features.match;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;

public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final MatchCentreFragment fragment;

    public ToolbarInsetsListener(MatchCentreFragment matchCentreFragment) {
        this.fragment = matchCentreFragment;
    }

    // Adds the window inset to the toolbar height and to the header views in both the start and end constraint sets.
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        MatchCentreFragment matchCentreFragment = this.fragment;
        Preconditions.checkNotNullParameter(matchCentreFragment, "this$0");
        Preconditions.checkNotNullParameter(view, "<anonymous parameter 0>");
        androidx.constraintlayout.widget.ConstraintSet startSet = matchCentreFragment.getViewBinding().getRoot().getConstraintSet(R.id.start);
        int toolbarId = matchCentreFragment.getViewBinding().getToolbarBackground().getId();
        float dimension = matchCentreFragment.getResources().getDimension(R.dimen.toolbar_expanded_height);
        // The height is rebuilt from the dimension each time rather than added to the current
        // value, so repeated inset dispatches don't pile up. For example, a 180.6 px dimension
        // truncates to 180, and a 63 px inset then gives 243.
        startSet.getConstraint(toolbarId).layout.mHeight = ((int) dimension) + insets.getSystemWindowInsetTop();
        // setMargin replaces the top margin instead of adding to it.
        startSet.setMargin(matchCentreFragment.getViewBinding().getBackButton().getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, insets.getSystemWindowInsetTop());
        startSet.setMargin(matchCentreFragment.getViewBinding().getNotifierButton().getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, insets.getSystemWindowInsetTop());
        // Requests a new layout so the changed start set takes effect.
        matchCentreFragment.getViewBinding().getRoot().requestLayout();
        // The end set uses the collapsed height dimension but the same inset and margins, so both
        // ends of the transition sit below the inset.
        androidx.constraintlayout.widget.ConstraintSet endSet = matchCentreFragment.getViewBinding().getRoot().getConstraintSet(R.id.end);
        int endToolbarId = matchCentreFragment.getViewBinding().getToolbarBackground().getId();
        float dimension2 = matchCentreFragment.getResources().getDimension(R.dimen.toolbar_collapsed_height);
        endSet.getConstraint(endToolbarId).layout.mHeight = ((int) dimension2) + insets.getSystemWindowInsetTop();
        endSet.setMargin(matchCentreFragment.getViewBinding().getBackButton().getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, insets.getSystemWindowInsetTop());
        endSet.setMargin(matchCentreFragment.getViewBinding().getNotifierButton().getId(), androidx.constraintlayout.widget.ConstraintSet.TOP, insets.getSystemWindowInsetTop());
        matchCentreFragment.getViewBinding().getRoot().requestLayout();
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
