/*
 * Memberless abstract base extended by DeepLink and WebLink; TrendingItem holds one as its action.
 */
package uk.co.taldavo.thehundred.entities;

public abstract class Action {
}
