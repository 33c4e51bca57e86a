/*
 * Provides one shared Event3 with no fields, created at class load as INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class ClearEvent extends Event3 {
    public static final ClearEvent INSTANCE;

    static {
        ClearEvent instance = new ClearEvent();
        INSTANCE = instance;
    }
}
