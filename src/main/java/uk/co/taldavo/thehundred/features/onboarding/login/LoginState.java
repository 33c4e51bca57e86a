/*
 * Abstract base with no members; LoginStarted and LoginCancelled extend it.
 */
package uk.co.taldavo.thehundred.features.onboarding.login;

public abstract class LoginState {
}
