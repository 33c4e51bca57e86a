/*
 * Empty abstract Event2 subtype; destination events such as MapEvent and BackAction extend it.
 */
package uk.co.taldavo.thehundred.common;

public abstract class NavigationEvent extends Event2 {
}
