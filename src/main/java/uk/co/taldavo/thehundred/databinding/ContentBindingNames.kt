/*
 * Aliases only: each name is the same class as its target, so no new type exists and either name
 * works in the same places.
 */
package uk.co.taldavo.thehundred.databinding

/*
 * The binding names the content screens (more, about, settings, play, Dream11, the exclusive
 * content sheet) import, joined to the tree's bindings that hold the same views.
 */

typealias FragmentPlayBinding = PlayHubBinding
typealias ExclusiveContentFragmentBinding = LoginBinding
typealias ExclusiveContentBottomSheetLayoutBinding = FragmentContainerBinding
typealias FragmentSettingsPreferencesContainerBinding = ConfirmTeamBinding
