/*
 * Stateless state subclass with one shared INSTANCE and no fields.
 */
package uk.co.taldavo.thehundred.features.notifications;

public final class EmptyState extends NotificationsState {
   public static final EmptyState INSTANCE = new EmptyState();
}
