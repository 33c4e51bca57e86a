package com.journeyapps.barcodescanner.camera;

import com.journeyapps.barcodescanner.y;

/**
 * Stand-in for the barcode scanner library's preview scaling strategy, under the short name the
 * optimizer gave it: it scores a preview size against the wanted size, higher meaning a better fit.
 * The tree only calls the score, from com.cysanix.ticketing.ui.mappers.TieBreakComparator.
 */
public abstract class s {
    public abstract float a(y size, y desired);
}
