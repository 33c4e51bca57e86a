/*
 * Toolbar configuration for the onboarding screen. It shows the action bar and shows the skip text
 * only when an onSkip action was supplied. It attaches a ClickActionListener, built from this
 * binder with code 4, to the skip view.
 */
package uk.co.taldavo.thehundred.common;

import android.widget.TextView;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener;
import uk.co.taldavo.thehundred.databinding.ActivityOnboardingBinding;
import kotlin.jvm.functions.Function0;

public final class OnboardingSkipBinder extends ToolbarConfig {
    /**
     * Can be null; null hides the skip view, but the click listener is still attached.
     */
    public final Function0 onSkip;

    public OnboardingSkipBinder(Function0 onSkip) {
        this.onSkip = onSkip;
    }

    @Override
    public void bindVideoToolbar(ActivityOnboardingBinding binding, androidx.appcompat.app.ActionBar activity) {
        // The action bar can be null, so show runs only when one is present.
        if (activity != null) {
            activity.show();
        }

        TextView onboardingSkip = (TextView) binding.onboardingSkip;
        Preconditions.checkNotNullExpressionValue(onboardingSkip, "onboardingSkip");
        // Visibility follows onSkip each time this runs, so rebinding with a different binder
        // updates it.
        ViewUtils.setVisible(onboardingSkip, onSkip != null, false);
        onboardingSkip.setOnClickListener(new ClickActionListener(this, 4));
    }
}
