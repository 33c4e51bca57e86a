/*
 * Data-free back-press event, an Event3 exposed through one shared INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class BackPressedEvent extends Event3 {
    public static final BackPressedEvent INSTANCE = new BackPressedEvent();
}
