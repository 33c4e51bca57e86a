package uk.co.taldavo.thehundred.common;

/**
 * A failed or unfinished sign-in as OktaSignInCallback reports it on AppInitializer's subject:
 * ResumeEvent for an error or cancel, ItemChangeListener when no browser can show the sign-in.
 */
public abstract class AuthResult extends BaseEvent {
}
