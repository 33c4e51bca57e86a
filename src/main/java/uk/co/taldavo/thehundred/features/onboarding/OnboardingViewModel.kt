/*
 * Holds the onboarding dependencies and turns two app-wide event streams into LiveData that the
 * activity observes. DialogEvents from EventBus feed navigationEvents, and every event from
 * EventBus2 feeds uiStateEvents. Both subscriptions are kept in compositeDisposable and log stream
 * errors through Timber.
 */
package uk.co.taldavo.thehundred.features.onboarding

import androidx.lifecycle.MutableLiveData as g0
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposableViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import uk.co.taldavo.thehundred.common.DialogEvent
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.EventBus2
import uk.co.taldavo.thehundred.common.ToolbarConfig
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.usecase.LinkTicketingAccountUseCase

class OnboardingViewModel(
    val navigator: EventBus,
    val prefs: UserPrefs,
    val dispatchers: CoroutineDispatchers,
    val useCase: LinkTicketingAccountUseCase?
) : DisposableViewModel() {

    val navigationEvents = g0<UIEvent>()
    val uiStateEvents = g0<UIEvent>()

    init {
        // The filter runs before the map, so the cast only sees DialogEvents; other event types on
        // this bus are dropped here.
        compositeDisposable += EventBus
                    .events
                    .filter { it is DialogEvent }
                    .map { it as DialogEvent }
                    .subscribeBy(
                            onError = Timber.Forest::e,
                            onNext = OnboardingStateForwarder(this, 0)
                    )

        // There is no filter here: the forwarder casts every EventBus2 event to ToolbarConfig, so
        // only ToolbarConfigs may be posted on that bus.
        compositeDisposable += EventBus2
            .events
            .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = OnboardingStateForwarder(this, 1)
            )

    }
}
