/*
 * Data-free DialogEvent subtype shared through one INSTANCE constant.
 */
package uk.co.taldavo.thehundred.common;

public final class LogoutEvent extends DialogEvent {
    public static final LogoutEvent INSTANCE = new LogoutEvent();
}
