/*
 * Data-free navigation event asking to close, exposed as one shared INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class CloseEvent extends NavigationEvent {
    public static final CloseEvent INSTANCE = new CloseEvent();
}
