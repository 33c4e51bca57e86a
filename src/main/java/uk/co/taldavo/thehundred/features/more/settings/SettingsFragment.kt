package uk.co.taldavo.thehundred.features.more.settings

/** The settings screen the navigation handler opens (AddToCalendarAction.SETTINGS) is the user settings. */
typealias SettingsFragment = UserSettingsFragment
