/*
 * A single shared DialogEvent with no data, created once and exposed as INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class LoginStep extends DialogEvent {
    public static final LoginStep INSTANCE;

    static {
        LoginStep instance = new LoginStep();
        INSTANCE = instance;
    }
}
