/*
 * Forwards Compose nested scroll events to Android's View nested scrolling through a
 * NestedScrollingChildHelper, so a View-based parent can take part in the scroll. Pre-scroll and
 * post-scroll each start a nested scroll on the detected axes, dispatch rounded and negated
 * deltas, and turn the consumed array back into a Compose offset. Pre-fling hands the velocity to
 * the parent and then stops the nested scroll. The helper and the consumed buffer are built lazily
 * with LazyThreadSafetyMode.NONE and shared by all calls, with no locking, so calls are expected
 * on one thread.
 */
package uk.co.taldavo.thehundred.utils;

import android.view.View;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.f1;
import androidx.core.view.t0;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.q;
import kotlin.coroutines.Continuation;
import kotlin.reflect.g0;

import kotlinx.serialization.json.o;

import uk.co.taldavo.thehundred.features.maps.MapsLambda;

public final class ViewNestedScrollConnection implements NestedScrollConnection {
    public final View view;
    /**
     * Reused by pre-scroll and post-scroll instead of allocating an array per scroll event.
     */
    public final Lazy consumedBuffer$delegate;
    public final Lazy scrollHelper$delegate;

    public ViewNestedScrollConnection(View view) {
        Preconditions.Q(view, "view");
        this.view = view;
        this.consumedBuffer$delegate = g0.W0(LazyThreadSafetyMode.NONE, o.P);
        this.scrollHelper$delegate = g0.W0(LazyThreadSafetyMode.NONE, new MapsLambda(this, 26));
        WeakHashMap weakHashMap = f1.a;
        t0.t(view, true);
    }

    public final NestedScrollingChildHelper getScrollHelper() {
        return (NestedScrollingChildHelper) this.scrollHelper$delegate.getValue();
    }

    // Source 1 maps to scroll type 0 (touch), any other source to type 1 (non-touch).
    // Compose and View coordinates point in opposite directions, hence the sign flips.
    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
        // If no parent accepts the nested scroll, nothing is dispatched and c.b is returned.
        if (!getScrollHelper().startNestedScroll(ComposeScrollUtils.nonZeroAxisMask(available), source == 1 ? 0 : 1)) {
            return androidx.compose.ui.geometry.c.b;
        }
        int[] consumedBuffer = (int[]) this.consumedBuffer$delegate.getValue();
        q.C1(consumedBuffer, 0);
        // Each value is rounded away from zero before the int cast and then negated; e.g. 2.3
        // becomes 3 then -3, and -2.3 becomes -3 then 3, so a partial pixel is never dropped.
        getScrollHelper().dispatchNestedScroll((int) (float) (androidx.compose.ui.geometry.c.d(consumed) >= 0.0f ? Math.ceil(androidx.compose.ui.geometry.c.d(consumed)) : Math.floor(androidx.compose.ui.geometry.c.d(consumed))) * -1, (int) (float) (androidx.compose.ui.geometry.c.e(consumed) >= 0.0f ? Math.ceil(androidx.compose.ui.geometry.c.e(consumed)) : Math.floor(androidx.compose.ui.geometry.c.e(consumed))) * -1, (int) (float) (androidx.compose.ui.geometry.c.d(available) >= 0.0f ? Math.ceil(androidx.compose.ui.geometry.c.d(available)) : Math.floor(androidx.compose.ui.geometry.c.d(available))) * -1, (int) (float) (androidx.compose.ui.geometry.c.e(available) >= 0.0f ? Math.ceil(androidx.compose.ui.geometry.c.e(available)) : Math.floor(androidx.compose.ui.geometry.c.e(available))) * -1, null, source == 1 ? 0 : 1, consumedBuffer);
        // The parent fills the buffer using View signs; clampToConsumed flips them back and bounds
        // them by available.
        return ComposeScrollUtils.clampToConsumed(consumedBuffer, available);
    }

    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
        boolean flung;
        // If the parent does not consume the pre-fling, the fling is still dispatched to it with
        // consumed set to true, and the method then reports that it used none of the velocity.
        if (!getScrollHelper().dispatchNestedPreFling(androidx.compose.ui.unit.m.b(available) * (-1.0f), androidx.compose.ui.unit.m.c(available) * (-1.0f))) {
            getScrollHelper().dispatchNestedFling(androidx.compose.ui.unit.m.b(available) * (-1.0f), androidx.compose.ui.unit.m.c(available) * (-1.0f), true);
            flung = false;
        } else {
            flung = true;
        }
        // Ends the nested scroll begun while scrolling, checking the touch type before the
        // non-touch type.
        if (getScrollHelper().hasNestedScrollingParent(0)) {
            getScrollHelper().stopNestedScroll(0);
        } else if (getScrollHelper().hasNestedScrollingParent(1)) {
            getScrollHelper().stopNestedScroll(1);
        }
        // Returns at once without suspending.
        return new androidx.compose.ui.unit.m(flung ? available : androidx.compose.ui.unit.m.b);
    }

    /**
     * Runs before the composable scrolls, so whatever the View parent consumes here is taken from
     * what the composable receives.
     */
    @Override // androidx.compose.ui.input.nestedscroll.NestedScrollConnection
    public final long onPreScroll_OzD1aCk(long available, int source) {
        if (!getScrollHelper().startNestedScroll(ComposeScrollUtils.nonZeroAxisMask(available), source == 1 ? 0 : 1)) {
            return androidx.compose.ui.geometry.c.b;
        }
        int[] consumedBuffer = (int[]) this.consumedBuffer$delegate.getValue();
        q.C1(consumedBuffer, 0);
        // Uses the same away-from-zero rounding and sign flip as post-scroll, applied only to
        // available.
        getScrollHelper().dispatchNestedPreScroll((int) (float) (androidx.compose.ui.geometry.c.d(available) >= 0.0f ? Math.ceil(androidx.compose.ui.geometry.c.d(available)) : Math.floor(androidx.compose.ui.geometry.c.d(available))) * -1, (int) (float) (androidx.compose.ui.geometry.c.e(available) >= 0.0f ? Math.ceil(androidx.compose.ui.geometry.c.e(available)) : Math.floor(androidx.compose.ui.geometry.c.e(available))) * -1, consumedBuffer, null, source == 1 ? 0 : 1);
        return ComposeScrollUtils.clampToConsumed(consumedBuffer, available);
    }
}
