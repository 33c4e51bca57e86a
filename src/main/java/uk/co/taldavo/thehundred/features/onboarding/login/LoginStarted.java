/*
 * Stateless LoginState subclass exposed through its single shared INSTANCE.
 */
package uk.co.taldavo.thehundred.features.onboarding.login;

public final class LoginStarted extends LoginState {
   public static final LoginStarted INSTANCE = new LoginStarted();
}
