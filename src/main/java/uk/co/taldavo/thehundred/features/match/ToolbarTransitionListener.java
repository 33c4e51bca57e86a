package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

/**
 * MotionLayout transition listener that keeps the floating button in step with the toolbar state.
 */
public final class ToolbarTransitionListener implements androidx.constraintlayout.motion.widget.r {
    public final MatchCentreFragment fragment;

    public ToolbarTransitionListener(MatchCentreFragment matchCentreFragment) {
        this.fragment = matchCentreFragment;
    }

    // Shrinks the floating button in the collapsed (end) state and extends it otherwise.
    public final void a(int currentId) {
        // Only the end state counts as collapsed; any other id, including the start state, extends
        // the button.
        boolean isCollapsed = currentId == R.id.end;
        MatchCentreFragment matchCentreFragment = this.fragment;
        if (isCollapsed) {
            kotlin.reflect.jvm.internal.impl.types.n0 companion = MatchCentreFragment.companion;
            matchCentreFragment.getViewBinding().extendedFab.shrink();
        } else {
            kotlin.reflect.jvm.internal.impl.types.n0 companion = MatchCentreFragment.companion;
            matchCentreFragment.getViewBinding().extendedFab.extend();
        }
    }
}
