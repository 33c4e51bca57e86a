/*
 * Provides a single shared NavigationEvent with no data, exposed as INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class BackEvent2 extends NavigationEvent {
    public static final BackEvent2 INSTANCE;

    static {
        BackEvent2 instance = new BackEvent2();
        INSTANCE = instance;
    }
}
