package uk.co.taldavo.thehundred.features.onboarding.notifications

/** The onboarding's notifications step, the second of the three. */
typealias OnboardingNotificationsFragment = NotificationsFragment
