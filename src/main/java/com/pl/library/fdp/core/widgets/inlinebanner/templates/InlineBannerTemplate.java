package com.pl.library.fdp.core.widgets.inlinebanner.templates;

import android.view.ViewGroup;

import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.widgets.FdpWidgetResult;
import com.pl.library.fdp.core.widgets.inlinebanner.InlineBannerView;
import com.pl.library.fdp.services.images.ImageLoader;

/**
 * Picks the inline banner layout by templateId: 0 is the default layout, anything else is template
 * 2.
 */
public final class InlineBannerTemplate extends InlineBannerView {
    public final int templateId;

    public InlineBannerTemplate(ViewGroup viewGroup, FdpWidgetResult fdpWidgetResult, MeasurementTracker measurementTracker, ImageLoader imageLoader, int i) {
        // The super constructor picks the layout by the id, so it is passed in; the base class
        // checks root and imageLoader first.
        super(viewGroup, fdpWidgetResult, measurementTracker, imageLoader, i);
        this.templateId = i;
    }
}
