/*
 * A navigation event with no data, shared as one instance.
 */
package uk.co.taldavo.thehundred.common;

public final class ResetEvent extends NavigationEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();
}
