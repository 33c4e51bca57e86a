/*
 * Wraps a widget result as a home item keyed by its placement id, with view type 12.
 */
package uk.co.taldavo.thehundred.features.home;

import com.pl.library.fdp.core.widgets.FdpWidgetResult;

public final class AdBlock extends HomeItem {
    public final FdpWidgetResult adResult;

    public AdBlock(FdpWidgetResult fdpWidgetResult) {
        super(fdpWidgetResult.getPlacementId(), 12);
        this.adResult = fdpWidgetResult;
    }
}
