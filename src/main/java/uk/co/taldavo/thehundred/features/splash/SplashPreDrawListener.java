/*
 * Pre-draw callback that holds no state; onPreDraw reads SplashActivity.NO_FLAGS and returns
 * false.
 */
package uk.co.taldavo.thehundred.features.splash;

import android.view.ViewTreeObserver;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    @Override
    public final boolean onPreDraw() {
        int noFlags = SplashActivity.NO_FLAGS;
        // Always cancels the current drawing pass.
        return false;
    }
}
