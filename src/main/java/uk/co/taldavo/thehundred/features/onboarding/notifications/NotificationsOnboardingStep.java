/*
 * Empty marker interface with no methods; it contributes only a type.
 */
package uk.co.taldavo.thehundred.features.onboarding.notifications;

public interface NotificationsOnboardingStep {
}
