/*
 * Builds, once at class initialisation, a table from each BridgeContentType ordinal to a fixed
 * case number from 1 to 15, so code can branch on a plain int instead of on the enum constant. The
 * array is sized from values().length and every entry is written by ordinal(), so the table
 * follows the enum's declaration order as loaded at run time.
 */
package com.cysanix.bridge.core.domain.mappers;

import com.cysanix.bridge.core.domain.models.BridgeContentType;

public abstract class BridgeContentTypeMapping {
    /**
     * Indexed by ordinal; any ordinal not assigned below keeps the array default of 0, which
     * matches no case number.
     */
    public static final int[] $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeContentType;

    static {
        int[] mapping = new int[BridgeContentType.values().length];
        // Each assignment has its own try so that a constant missing at run time, which throws
        // NoSuchFieldError, only leaves that one slot at 0. Example: if QUOTE were absent, TEXT
        // still maps to 1, IMAGE to 2 and VIDEO to 4.
        try {
            mapping[BridgeContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.QUOTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.VIDEO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.BUTTON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.GALLERY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.RELATED_CONTENT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.FEED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.POLL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.FORM.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.LIVE_BLOG.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.COLLECTION.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.PROMO.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.CUSTOM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BridgeContentType.UNKNOWN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all entries are written.
        $SwitchMap$com$cysanix$bridge$core$domain$models$BridgeContentType = mapping;
    }
}
