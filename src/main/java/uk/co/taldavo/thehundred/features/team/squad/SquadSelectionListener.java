/*
 * Declares an interface with no methods, so implementing it adds no obligations.
 */
package uk.co.taldavo.thehundred.features.team.squad;

public interface SquadSelectionListener {
}
