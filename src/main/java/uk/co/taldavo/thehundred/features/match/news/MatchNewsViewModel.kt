/*
 * Holds the event bus that the news fragment posts navigation requests to.
 */
package uk.co.taldavo.thehundred.features.match.news

import androidx.lifecycle.ViewModel
import uk.co.taldavo.thehundred.common.EventBus

class MatchNewsViewModel(val navigator: EventBus) : ViewModel()
