package uk.co.taldavo.thehundred.features.match

import android.view.View
import androidx.lifecycle.viewModelScope
import com.cysanix.network2.android.CommonCoroutineExceptionHandler as FontDefaults
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.notification.tags.core.data.models.createFixtureTag
import com.cysanix.notification.tags.core.domain.models.SportTagPrefix
import kotlinx.coroutines.launch
import uk.co.taldavo.thehundred.common.ArticleShareEvent
import uk.co.taldavo.thehundred.entities.MatchVisibility

/**
 * Handles one of three clicks on the match centre, chosen by action: 0 goes back, 1 toggles
 * fixture notifications, and any other value plays the live video.
 */
class MatchCentreClickListener(
    private val fragment: MatchCentreFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                val model = fragment.viewModel
                val state = model.venueState
                val fixture = state.value.fixtureItem
                if (fixture != null) {
                    val id = fixture.id
                    if (id != null) {
                        // Subscribing when notifications are currently off, unsubscribing otherwise
                        val enabled = state.value.notifierState == MatchVisibility.DISABLED
                        // The tag expires one day after the fixture date; with no date the expiry
                        // is null.
                        val expiry = fixture.startDate?.plusDays(1L)
                        val tag: DeviceTag = createFixtureTag(id, SportTagPrefix.CRICKET_CRICVIZ, enabled, expiry)
                        // The tag update runs on the view model's IO dispatcher within
                        // viewModelScope, so it is cancelled when the view model is cleared.
                        model.viewModelScope.launch(model.dispatchers.io + FontDefaults) {
                            model.tagsMediator.updateTags(listOf(tag))
                        }
                    }
                }
            }
            else -> {
                val model = fragment.viewModel
                val liveVideo = model.venueState.value.liveVideo
                // Playing needs both the video's source system and its id there; if either is
                // missing, the click does nothing.
                if (liveVideo?.sourceSystem != null) {
                    val sourceSystemId = liveVideo.sourceSystemId
                    if (sourceSystemId != null) {
                        val event = ArticleShareEvent(
                            liveVideo.id,
                            liveVideo.title,
                            liveVideo.sourceSystem,
                            sourceSystemId
                        )
                        model.navigator.post(event)
                    }
                }
            }
        }
    }
}
