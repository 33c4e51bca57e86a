package com.belralin.icutils.utils;

import android.view.View;

import androidx.compose.ui.platform.w0;
import androidx.compose.ui.unit.m;
import androidx.core.view.f1;
import androidx.core.view.t0;
import androidx.core.view.z;

import coil.compose.k;

import com.fasterxml.jackson.annotation.u0;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.WeakHashMap;

import kotlin.collections.q;
import kotlin.reflect.g0;

/**
 * Bridges Compose nested scrolling to an Android View's nested-scroll helper, so the view takes
 * part as a nested-scrolling parent.
 */
public final class ViewNestedScrollConnection implements androidx.compose.ui.input.nestedscroll.a {
    public final View view;
    public final kotlin.g consumedBuffer$delegate;
    public final kotlin.g nestedScrollHelper$delegate;

    public ViewNestedScrollConnection(View view) {
        Preconditions.checkNotNullParameter(view, "view");
        this.view = view;
        kotlin.h mode = kotlin.h.NONE;
        consumedBuffer$delegate = g0.W0(mode, w0.K);
        nestedScrollHelper$delegate = g0.W0(mode, new k(this, 3));
        WeakHashMap weakHashMap = f1.a;
        // Nested scrolling must be turned on for the view, or the helper's dispatch calls do
        // nothing.
        t0.t(view, true);
    }

    public final z getNestedScrollHelper() {
        return (z) nestedScrollHelper$delegate.getValue();
    }

    @Override
    public final long onPostScroll_DzOQY0M(long consumedByChildren, long available, int source) {
        // Source 1 maps to the fling (non-touch) type 1 is not; type 1 is used otherwise. If no
        // parent accepts the scroll, nothing is consumed.
        if (!getNestedScrollHelper().i(u0.o(available), source == 1 ? 0 : 1)) {
            return androidx.compose.ui.geometry.c.b;
        }
        int[] consumed = (int[]) this.consumedBuffer$delegate.getValue();
        // The shared buffer is cleared first because the helper adds consumed amounts into it
        // rather than overwriting.
        q.C1(consumed, 0);
        z nestedScrollHelper = getNestedScrollHelper();
        // Offsets are rounded away from zero and negated for the view's nested scrolling.
        float d = androidx.compose.ui.geometry.c.d(consumedByChildren);
        // Example: 2.3 becomes 3 and -2.3 becomes -3, then they are negated to -3 and 3.
        int dxConsumed = (int) (float) (d >= 0.0F ? Math.ceil(d) : Math.floor(d)) * -1;
        float e = androidx.compose.ui.geometry.c.e(consumedByChildren);
        int dyConsumed = (int) (float) (e >= 0.0F ? Math.ceil(e) : Math.floor(e)) * -1;
        float d2 = androidx.compose.ui.geometry.c.d(available);
        int dxUnconsumed = (int) (float) (d2 >= 0.0F ? Math.ceil(d2) : Math.floor(d2)) * -1;
        float e2 = androidx.compose.ui.geometry.c.e(available);
        int dyUnconsumed = (int) (float) (e2 >= 0.0F ? Math.ceil(e2) : Math.floor(e2)) * -1;
        nestedScrollHelper.e(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, source == 1 ? 0 : 1, consumed);
        return u0.q(consumed, available);
    }

    @Override
    public final Object onPreFling_QWom1Mo(long available, kotlin.coroutines.d continuation) {
        boolean flung = getNestedScrollHelper().b(m.b(available) * -1.0F, m.c(available) * -1.0F)
                || getNestedScrollHelper().a(m.b(available) * -1.0F, m.c(available) * -1.0F, true);
        // Whichever nested scroll is still active, touch type 0 being checked first, is stopped
        // once the fling is handed on.
        if (getNestedScrollHelper().g(0)) {
            getNestedScrollHelper().j(0);
        } else if (getNestedScrollHelper().g(1)) {
            getNestedScrollHelper().j(1);
        }
        // If no parent took the fling, zero velocity is reported as consumed.
        if (!flung) {
            int ignored = m.c;
            available = m.b;
        }
        return new m(available);
    }

    @Override
    public final long onPreScroll_OzD1aCk(long available, int source) {
        if (!getNestedScrollHelper().i(u0.o(available), source == 1 ? 0 : 1)) {
            return androidx.compose.ui.geometry.c.b;
        }
        int[] consumed = (int[]) this.consumedBuffer$delegate.getValue();
        q.C1(consumed, 0);
        z nestedScrollHelper = getNestedScrollHelper();
        float d = androidx.compose.ui.geometry.c.d(available);
        int dx = (int) (float) (d >= 0.0F ? Math.ceil(d) : Math.floor(d)) * -1;
        float e = androidx.compose.ui.geometry.c.e(available);
        nestedScrollHelper.c(dx, (int) (float) (e >= 0.0F ? Math.ceil(e) : Math.floor(e)) * -1, consumed, null, source == 1 ? 0 : 1);
        return u0.q(consumed, available);
    }
}
