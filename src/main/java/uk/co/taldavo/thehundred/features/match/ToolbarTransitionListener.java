/*
 * Keeps the live floating button's size in step with the header's MotionLayout, acting only when a
 * transition has finished.
 */
package uk.co.taldavo.thehundred.features.match;

import uk.co.taldavo.thehundred.R;

public final class ToolbarTransitionListener extends androidx.constraintlayout.motion.widget.TransitionAdapter {
    public final MatchCentreFragment fragment;

    public ToolbarTransitionListener(MatchCentreFragment matchCentreFragment) {
        this.fragment = matchCentreFragment;
    }

    // Shrinks the floating button in the collapsed (end) state and extends it otherwise.
    @Override
    public final void onTransitionCompleted(androidx.constraintlayout.motion.widget.MotionLayout motionLayout, int currentId) {
        // Any completed state other than R.id.end, such as R.id.start, counts as expanded. Nothing
        // changes while a transition is still running.
        boolean isCollapsed = currentId == R.id.end;
        MatchCentreFragment matchCentreFragment = this.fragment;
        if (isCollapsed) {
            matchCentreFragment.getViewBinding().getLiveFAB().shrink();
        } else {
            matchCentreFragment.getViewBinding().getLiveFAB().extend();
        }
    }
}
