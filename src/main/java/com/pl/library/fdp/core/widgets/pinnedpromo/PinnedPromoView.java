/*
 * Base view for pinned promo widgets whose configuration comes from static state set beforehand.
 * Code must call bind with a result and an image loader before constructing any subclass, because
 * the constructor reads currentResult and passes its widget config to the subclass's bindConfig.
 * That call runs inside the superclass constructor, before any subclass constructor body, so
 * implementations cannot depend on their own constructor's setup. The bound result also chooses
 * which placement's measurements are returned.
 */
package com.pl.library.fdp.core.widgets.pinnedpromo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cysanix.bridge.ui.compose.blocks.v;
import com.pl.library.fdp.core.FdpCore;
import com.pl.library.fdp.core.measurements.MeasurementTracker;
import com.pl.library.fdp.core.widgets.FdpWidgetResult;
import com.pl.library.fdp.services.images.ImageLoader;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;

import kotlin.jvm.functions.Function0;

public abstract class PinnedPromoView extends FrameLayout {
    /**
     * Shared by every instance. Each bind call replaces it, and views built afterwards use the
     * latest value.
     */
    public static FdpWidgetResult.Success currentResult;
    public static ImageLoader imageLoader;

    public PinnedPromoView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        FdpWidgetResult.Success success = currentResult;
        if (success != null) {
            bindConfig(success.getWidgetConfig());
        } else {
            // Without a bound result, construction does not finish. If R1 returns, throw null
            // raises a NullPointerException.
            v.R1("result");
            throw null;
        }
    }

    /**
     * Sets the result and image loader that the next pinned promo view is built from.
     */
    public static void bind(FdpWidgetResult.Success result, ImageLoader loader) {
        v.Q(result, "result");
        v.Q(loader, "imageLoader");
        currentResult = result;
        imageLoader = loader;
    }

    /**
     * Runs during construction with the config of the currently bound result.
     */
    public abstract void bindConfig(WidgetConfig widgetConfig);

    public final MeasurementTracker getMeasurementsService() {
        FdpCore fdpCore = FdpCore.INSTANCE;
        FdpWidgetResult.Success success = currentResult;
        if (success != null) {
            // Measurements are keyed by the placement id of whichever result was bound most
            // recently, not necessarily the one this view was built from.
            return FdpCore.getOrCreateMeasurements(success.getPlacementId());
        }
        v.R1("result");
        throw null;
    }

    /**
     * Subclasses store the action that their close control should trigger.
     */
    public abstract void setDismissibleAction(Function0<?> action);
}
