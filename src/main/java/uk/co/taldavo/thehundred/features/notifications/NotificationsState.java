/*
 * Abstract base with no members; EmptyState extends it as a shared singleton.
 */
package uk.co.taldavo.thehundred.features.notifications;

public abstract class NotificationsState {
}
