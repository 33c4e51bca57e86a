/*
 * Builds a lookup from BarcodeType ordinal to a small case number for switch statements: QR maps
 * to 1, CODE_128 to 2, any other constant stays 0.
 */
package com.cysanix.ticketing.ui;

import com.cysanix.ticketing.core.domain.models.BarcodeType;

public abstract class BarcodeTypeMapping {
    // Ordinal lookup table used when switching over BarcodeType
    public static final int[] $SwitchMap$com$cysanix$ticketing$core$domain$models$BarcodeType;

    static {
        int[] is = new int[BarcodeType.values().length];
        // Each assignment has its own try, so a constant absent at run time skips only its entry.
        try {
            is[BarcodeType.QR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BarcodeType.CODE_128.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$cysanix$ticketing$core$domain$models$BarcodeType = is;
    }
}
