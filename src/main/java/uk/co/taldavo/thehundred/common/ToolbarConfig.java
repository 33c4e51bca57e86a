/*
 * Base for toolbar setups, with two hooks that do nothing by default. SnackbarEvent and TeamInfo
 * override bindToolbar; bindVideoToolbar, which takes the onboarding binding, does nothing unless
 * a subclass overrides it.
 */
package uk.co.taldavo.thehundred.common;

import androidx.appcompat.app.ActionBar;

import uk.co.taldavo.thehundred.databinding.ActivityOnboardingBinding;
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;

public abstract class ToolbarConfig {

    public void bindToolbar(ActivityMainBinding binding, ActionBar actionBar) {
    }

    public void bindVideoToolbar(ActivityOnboardingBinding binding, ActionBar actionBar) {
    }
}
