/*
 * Holds the injected EventBus for UserSettingsFragment, which posts navigation events to it from
 * its row listeners.
 */
package uk.co.taldavo.thehundred.features.more.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import uk.co.taldavo.thehundred.common.EventBus

@HiltViewModel
class UserSettingsViewModel @Inject constructor(
    val navigator: EventBus
): ViewModel()
