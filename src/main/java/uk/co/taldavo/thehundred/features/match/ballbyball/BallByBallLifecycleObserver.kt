/*
 * Adds detail to the ball by ball sheet's screen tracking data: each call copies the data, setting
 * the live view model's current cricVizId as the content id and a fixed content description.
 */
package uk.co.taldavo.thehundred.features.match.ballbyball

import com.cysanix.tracker2.models.TrackingEvent

class BallByBallLifecycleObserver(
    private val fragment: BallByBallBottomSheetFragment
) : (TrackingEvent.Screen.Data) -> TrackingEvent.Screen.Data {

    override fun invoke(data: TrackingEvent.Screen.Data): TrackingEvent.Screen.Data {
        val cricVizId = fragment.matchLiveViewModel.state.value.cricVizId

        return data.copy(
            contentId = cricVizId,
            contentDescription = "Ball By Ball Modal"
        )
    }
}
