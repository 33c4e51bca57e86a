/*
 * Abstract subtype of ShareStateBase with no members; ShareCompletedState and ShareInitialState
 * extend it.
 */
package uk.co.taldavo.thehundred.features.ticketing.share;

public abstract class ShareState extends ShareStateBase {
}
