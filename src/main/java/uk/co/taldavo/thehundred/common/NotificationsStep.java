/*
 * A single shared DialogEvent with no fields, built once at class initialization as INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class NotificationsStep extends DialogEvent {
    public static final NotificationsStep INSTANCE;

    static {
        NotificationsStep instance = new NotificationsStep();
        INSTANCE = instance;
    }
}
