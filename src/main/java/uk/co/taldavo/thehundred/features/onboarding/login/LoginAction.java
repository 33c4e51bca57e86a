/*
 * Method-free marker interface that any class may implement as a tag.
 */
package uk.co.taldavo.thehundred.features.onboarding.login;

public interface LoginAction {
}
