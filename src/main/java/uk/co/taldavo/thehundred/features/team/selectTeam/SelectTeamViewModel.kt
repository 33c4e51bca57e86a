/*
 * A view model for team selection that only keeps an EventBus as its navigator.
 */
package uk.co.taldavo.thehundred.features.team.selectTeam

import androidx.lifecycle.ViewModel as y0
import uk.co.taldavo.thehundred.common.EventBus

class SelectTeamViewModel(
    private val navigator: EventBus
) : y0()
