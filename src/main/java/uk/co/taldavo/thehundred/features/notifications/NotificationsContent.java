package uk.co.taldavo.thehundred.features.notifications;

/**
 * Empty marker interface with no methods; it adds only a type.
 */
public interface NotificationsContent {
}
