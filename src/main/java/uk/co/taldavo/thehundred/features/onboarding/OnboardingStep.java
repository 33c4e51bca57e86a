/*
 * Marker interface without methods; it adds a type and no behaviour.
 */
package uk.co.taldavo.thehundred.features.onboarding;

public interface OnboardingStep {
}
