/*
 * A single shared navigation event with no data, held in INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class NoTeamAction extends NavigationEvent {
    public static final NoTeamAction INSTANCE;

    static {
        NoTeamAction instance = new NoTeamAction();
        INSTANCE = instance;
    }
}
