package com.pl.library.fdp.core.widgets.inlinebanner.templates;

import android.view.ViewGroup;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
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
        // Set before the super call, which reads it to pick the layout.
        this.templateId = i;
        // These checks repeat the base-class checks but run earlier, before the super constructor
        // uses these arguments.
        Preconditions.checkNotNullParameter(viewGroup, "root");
        Preconditions.checkNotNullParameter(imageLoader, "imageLoader");
        super(viewGroup, fdpWidgetResult, measurementTracker, imageLoader);
    }
}
