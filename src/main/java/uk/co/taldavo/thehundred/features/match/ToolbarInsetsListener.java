package uk.co.taldavo.thehundred.features.match;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;

/**
 * Listener that pushes the top window inset into the match centre's MotionLayout constraint sets.
 */
public final class ToolbarInsetsListener implements OnApplyWindowInsetsListener {
    public final MatchCentreFragment fragment;

    public ToolbarInsetsListener(MatchCentreFragment matchCentreFragment) {
        this.fragment = matchCentreFragment;
    }

    // Adds the window inset to the toolbar height and to the header views in both the start and end constraint sets.
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        kotlin.reflect.jvm.internal.impl.types.n0 companion = MatchCentreFragment.companion;
        MatchCentreFragment matchCentreFragment = this.fragment;
        Preconditions.checkNotNullParameter(matchCentreFragment, "this$0");
        Preconditions.checkNotNullParameter(view, "<anonymous parameter 0>");
        androidx.constraintlayout.motion.widget.x motionScene = matchCentreFragment.getViewBinding().motionLayout.a_2;
        // The scene can be absent, but the next lines dereference startSet without a check, so a
        // missing scene or start set throws here.
        androidx.constraintlayout.widget.o startSet = motionScene == null ? null : motionScene.b(R.id.start);
        int toolbarId = matchCentreFragment.getViewBinding().toolbar.getId();
        float dimension = matchCentreFragment.getResources().getDimension(R.dimen.toolbar_expanded_height);
        // The expanded toolbar height grows by the inset, so content keeps its designed height
        // below the status bar. The dimension float is truncated to int before the inset is added.
        startSet.h(toolbarId).e.d = ((int) dimension) + insets.f();
        startSet.p(matchCentreFragment.getViewBinding().viewPager.getId(), insets.f());
        startSet.p(matchCentreFragment.getViewBinding().titleText.getId(), insets.f());
        startSet.p(matchCentreFragment.getViewBinding().tabLayout.getId(), insets.f());
        startSet.p(matchCentreFragment.getViewBinding().headerImage.getId(), insets.f());
        // Constraint set edits are not picked up until the layout is requested again.
        matchCentreFragment.getViewBinding().motionLayout.requestLayout();
        androidx.constraintlayout.motion.widget.x endMotionScene = matchCentreFragment.getViewBinding().motionLayout.a_2;
        androidx.constraintlayout.widget.o endSet = endMotionScene == null ? null : endMotionScene.b(R.id.end);
        int endToolbarId = matchCentreFragment.getViewBinding().toolbar.getId();
        float dimension2 = matchCentreFragment.getResources().getDimension(R.dimen.toolbar_collapsed_height);
        // The collapsed toolbar height gets the same inset so both ends of the transition stay
        // aligned with the window edge.
        endSet.h(endToolbarId).e.d = ((int) dimension2) + insets.f();
        endSet.p(matchCentreFragment.getViewBinding().viewPager.getId(), insets.f());
        endSet.p(matchCentreFragment.getViewBinding().titleText.getId(), insets.f());
        endSet.p(matchCentreFragment.getViewBinding().tabLayout.getId(), insets.f());
        endSet.p(matchCentreFragment.getViewBinding().headerImage.getId(), insets.f());
        matchCentreFragment.getViewBinding().motionLayout.requestLayout();
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
