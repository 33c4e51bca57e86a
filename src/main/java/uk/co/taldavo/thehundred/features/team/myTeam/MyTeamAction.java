/*
 * Empty interface that action types can implement to share one type; it declares no methods.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

public interface MyTeamAction {
}
