package uk.co.taldavo.thehundred.databinding

import android.view.LayoutInflater
import uk.co.taldavo.thehundred.R

/** Inflates fragment_settings_preferences_container (no parent: the fragment returns the root as its view). */
fun ConfirmTeamBinding.Companion.inflate(inflater: LayoutInflater): ConfirmTeamBinding =
    ConfirmTeamBinding.bind(inflater.inflate(R.layout.fragment_settings_preferences_container, null, false))
