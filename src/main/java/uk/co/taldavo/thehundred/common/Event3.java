/*
 * Abstract navigation event type with no members of its own; TextEvent extends it.
 */
package uk.co.taldavo.thehundred.common;

public abstract class Event3 extends NavigationEvent {
}
