/*
 * A View.OnClickListener whose kind selects the branch, with target and arg cast to the types that
 * branch expects. The banner kinds hand off to InlineBannerView.openUrl. The interstitial and
 * pinned promo kinds first record a click through their measurement tracker, when one exists, and
 * then open the Uri in a default custom tab built for each click.
 */
package com.brightcove.cast.controller;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.widgets.inlinebanner.InlineBannerView;
import com.pl.library.fdp.core.widgets.interstitial.InterstitialWidgetActivity;
import com.pl.library.fdp.core.widgets.pinnedpromo.PinnedPromoView;

/**
 * Click listener shared by several screens: kind picks the handler, target is the object the
 * handler belongs to and arg the value the click acts on. Kinds 2 to 5 open a widget's
 * call-to-action link (arg, a Uri) in a custom tab after recording the click.
 */
public final class c implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public c(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The default and the second in-line banner template.
            case 2:
            case 3:
                ((InlineBannerView) target).openUrl((Uri) arg);
                return;
            case 4: {
                InterstitialWidgetActivity activity = (InterstitialWidgetActivity) target;
                MeasurementTracker tracker = activity.getMeasurements();
                // Without a tracker the click is not recorded, but the link still opens.
                if (tracker != null) {
                    tracker.trackClick(activity.getWidgetResult());
                }
                openInCustomTab(activity, (Uri) arg);
                return;
            }
            case 5: {
                PinnedPromoView promoView = (PinnedPromoView) target;
                MeasurementTracker tracker = promoView.getMeasurementsService();
                if (tracker != null) {
                    // currentResult is a static field of PinnedPromoView, so the click is recorded
                    // against whatever result was last stored there, shared by all promo views.
                    tracker.trackClick(PinnedPromoView.currentResult);
                }
                openInCustomTab(promoView.getContext(), (Uri) arg);
                return;
            }
            default:
                // Kinds outside 2 to 5 throw, so a listener built with another kind fails on its
                // first click.
                throw new IllegalStateException("No click handler for kind " + kind);
        }
    }

    private static void openInCustomTab(Context context, Uri uri) {
        // A fresh builder with no options gives the default custom tab each time, launched from
        // the given context.
        new CustomTabsIntent.Builder().build().launchUrl(context, uri);
    }
}
