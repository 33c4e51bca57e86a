/*
 * Single auth-result instance that the sign-in callback publishes when no compatible browser is
 * found.
 */
package uk.co.taldavo.thehundred.common;

public final class ItemChangeListener extends AuthResult {
    public static final ItemChangeListener INSTANCE = new ItemChangeListener();
}
