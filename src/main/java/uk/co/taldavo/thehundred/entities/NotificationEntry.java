package uk.co.taldavo.thehundred.entities;

/**
 * Common base for notification list rows such as Alert and Header.
 */
public abstract class NotificationEntry {
}
