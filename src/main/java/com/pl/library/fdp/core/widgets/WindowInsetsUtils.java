/*
 * Makes hidden system bars reappear only briefly when the user swipes; the interstitial applies
 * this before it hides its bars.
 */
package com.pl.library.fdp.core.widgets;

import android.view.WindowInsetsController;

public abstract class WindowInsetsUtils {

    public static void setSwipeToShowBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );
    }
}
