/*
 * Data-free refresh event, an Event3 exposed through one shared INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class RefreshEvent extends Event3 {
    public static final RefreshEvent INSTANCE = new RefreshEvent();
}
