/*
 * Stateless LoginState subclass reached through its single shared INSTANCE.
 */
package uk.co.taldavo.thehundred.features.onboarding.login;

public final class LoginCancelled extends LoginState {
   public static final LoginCancelled INSTANCE = new LoginCancelled();
}
