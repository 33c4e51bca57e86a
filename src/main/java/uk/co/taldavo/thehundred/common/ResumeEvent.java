/*
 * Single auth-result instance published on cancel, on most sign-in errors and when no client
 * exists.
 */
package uk.co.taldavo.thehundred.common;

public final class ResumeEvent extends AuthResult {
    public static final ResumeEvent INSTANCE = new ResumeEvent();
}
