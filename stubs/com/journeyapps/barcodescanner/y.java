package com.journeyapps.barcodescanner;

/**
 * Stand-in for the barcode scanner library's camera preview size (width and height in pixels),
 * under the short name the optimizer gave it. The tree only ranks such sizes, in the score mode of
 * com.cysanix.ticketing.ui.mappers.TieBreakComparator.
 */
public final class y {
    public final int width;
    public final int height;

    public y(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
