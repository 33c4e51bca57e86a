/*
 * Data-free NavigationEvent subtype, shared through one INSTANCE constant.
 */
package uk.co.taldavo.thehundred.common;

public final class CloseScreenEvent extends NavigationEvent {
    public static final CloseScreenEvent INSTANCE = new CloseScreenEvent();
}
