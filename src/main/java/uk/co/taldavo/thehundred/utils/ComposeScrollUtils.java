/*
 * Helpers for a bridge from Compose nested scroll to View nested scroll. nonZeroAxisMask turns an
 * offset into an axis bit mask. clampToConsumed turns the View-side consumed array back into an
 * offset bounded by what was available. rememberViewNestedScroll keeps one
 * ViewNestedScrollConnection per View across recompositions. ViewNestedScrollConnection calls the
 * first two on every scroll, and composition code calls the third with the current Composer.
 */
package uk.co.taldavo.thehundred.utils;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.g0;

import com.fasterxml.jackson.annotation.u0;

public abstract class ComposeScrollUtils {

    // Bit 1 marks the x axis, bit 2 the y axis.
    public static final int nonZeroAxisMask(long offset) {
        // A component counts as moving only when its absolute value is at least 0.5, so
        // sub-half-pixel jitter sets no bit; e.g. c.e giving 0.3 and c.d giving -0.7 yields mask
        // 1.
        int axes = Math.abs(androidx.compose.ui.geometry.c.e(offset)) >= 0.5f ? 2 : 0;
        return Math.abs(androidx.compose.ui.geometry.c.d(offset)) >= 0.5f ? axes | 1 : axes;
    }

    /**
     * Throws IllegalArgumentException unless the array has exactly two entries. Each entry is
     * negated to undo the View sign convention, then clamped so it does not pass the matching
     * component of available in that component's direction; e.g. available 10 with consumed -15
     * gives 15, clamped to 10, while available -5 with consumed 3 gives -3, which stays.
     */
    public static final long clampToConsumed(int[] consumed, long available) {
        if (!(consumed.length == 2)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        float x = consumed[0] * (-1.0f);
        boolean clampX;
        if (androidx.compose.ui.geometry.c.d(available) >= 0.0f) {
            clampX = x > androidx.compose.ui.geometry.c.d(available);
        } else {
            clampX = x < androidx.compose.ui.geometry.c.d(available);
        }
        if (clampX) {
            x = androidx.compose.ui.geometry.c.d(available);
        }
        float y = consumed[1] * (-1.0f);
        boolean clampY;
        if (androidx.compose.ui.geometry.c.e(available) >= 0.0f) {
            clampY = y > androidx.compose.ui.geometry.c.e(available);
        } else {
            clampY = y < androidx.compose.ui.geometry.c.e(available);
        }
        if (clampY) {
            y = androidx.compose.ui.geometry.c.e(available);
        }
        return u0.l(x, y);
    }

    /**
     * Returns the same remembered connection on later recompositions for the same View, so its
     * lazily built helper and buffer are reused rather than rebuilt on every call.
     */
    public static final ViewNestedScrollConnection rememberViewNestedScroll(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1906898609);
        View view = (View) composerImpl.k(g0.f);
        composerImpl.Y(1157296644);
        boolean changed = composerImpl.f(view);
        Object remembered = composerImpl.B();
        // Create a new connection only when the view changed or nothing is remembered yet.
        if (changed || remembered == retrofit2.a.c_2) {
            remembered = new ViewNestedScrollConnection(view);
            composerImpl.k0(remembered);
        }
        composerImpl.r(false);
        ViewNestedScrollConnection viewNestedScrollConnection = (ViewNestedScrollConnection) remembered;
        composerImpl.r(false);
        return viewNestedScrollConnection;
    }
}
