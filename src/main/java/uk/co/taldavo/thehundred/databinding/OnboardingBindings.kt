/*
 * Aliases only: the onboarding steps refer to the team chooser and to the notification and login
 * prompt bindings by these names, and no code of their own is added.
 */
package uk.co.taldavo.thehundred.databinding

/**
 * The onboarding steps' layouts bind through the tree's bindings of the same views: the team
 * chooser (titles, container, confirm button) and the two prompts (title, texts, image, button).
 */
typealias FragmentOnboardingChooseTeamBinding = ChooseTeamBinding
typealias FragmentOnboardingNotificationsBinding = NotificationPromptBinding
typealias FragmentOnboardingLoginBinding = LoginPromptBinding
