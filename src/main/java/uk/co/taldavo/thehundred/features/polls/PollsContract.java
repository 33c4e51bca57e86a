/*
 * Empty interface for the polls feature; it declares no members.
 */
package uk.co.taldavo.thehundred.features.polls;

public interface PollsContract {

}
