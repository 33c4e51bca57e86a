/*
 * A navigation event with no data, shared as one instance.
 */
package uk.co.taldavo.thehundred.common;

public final class DismissAction extends NavigationEvent {
    public static final DismissAction INSTANCE = new DismissAction();
}
