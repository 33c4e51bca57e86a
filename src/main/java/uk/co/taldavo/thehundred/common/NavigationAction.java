/*
 * Abstract base type with no members, extended by UrlStateEmitter.
 */
package uk.co.taldavo.thehundred.common;

public abstract class NavigationAction {
}
