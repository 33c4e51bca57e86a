/*
 * DialogEvent with two distinct constants, confirm and cancel, that differ only by identity.
 */
package uk.co.taldavo.thehundred.common;

public final class ConfirmationEvent extends DialogEvent {
    public static final ConfirmationEvent confirm = new ConfirmationEvent();
    public static final ConfirmationEvent cancel = new ConfirmationEvent();
}
