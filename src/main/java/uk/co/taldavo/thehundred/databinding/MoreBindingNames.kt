/*
 * Gives the More tab's screens their layout-named binding types as aliases of the MoreMenuBinding
 * classes. It also adds a parentless inflate to the user settings binding.
 */
package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import uk.co.taldavo.thehundred.R

/*
 * The More tab's screens name their bindings after their layouts (fragment_more,
 * fragment_user_settings, fragment_about); the same views are bound by these classes.
 */
typealias FragmentMoreBinding = MoreMenuBinding2
typealias FragmentUserSettingsBinding = MoreMenuBinding3
typealias FragmentAboutBinding = MoreMenuBinding

/** Inflates fragment_user_settings (no parent: the fragment returns the root as its view). */
fun MoreMenuBinding3.Companion.inflate(inflater: LayoutInflater): MoreMenuBinding3 =
    MoreMenuBinding3.bind(inflater.inflate(R.layout.fragment_user_settings, null, false))
