/*
 * Holds one shared navigation event, created once at class initialization in INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class BackAction extends NavigationEvent {
    public static final BackAction INSTANCE;

    static {
        BackAction instance = new BackAction();
        INSTANCE = instance;
    }
}
