/*
 * Holds the More screen's login state, which starts at null and is updated by two AppInitializer
 * streams. isLoggedIn sets the flag directly, while events sets it to whether the event is
 * BackEvent.INSTANCE. Both streams run on scheduler and deliver on postScheduler, and their
 * subscriptions join the view model's disposables.
 */
package uk.co.taldavo.thehundred.features.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belralin.icutils.utils.DisposableViewModel
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.BackEvent
import uk.co.taldavo.thehundred.common.EventBus

class MoreViewModel(
    private val navigator: EventBus,
    scheduler: Scheduler,
    postScheduler: Scheduler,
) : DisposableViewModel() {

    private val state: MutableLiveData<MoreViewState> = MutableLiveData(MoreViewState(null))
    val publicState: LiveData<MoreViewState> = state

    val currentState: MoreViewState
        get() = requireNotNull(state.value)

    init {
        // LiveData's value setter throws off the main thread, so postScheduler must deliver there.
        AppInitializer.isLoggedIn()
            .subscribeOn(scheduler)
            .observeOn(postScheduler)
            .subscribeBy { isLoggedIn ->
                state.value = currentState.copy(isLoggedIn = isLoggedIn)
            }
            .addTo(disposables)
        // Any event other than BackEvent.INSTANCE sets isLoggedIn to false, not null; errors from
        // this stream are logged.
        AppInitializer.events
            .subscribeOn(scheduler)
            .observeOn(postScheduler)
            .subscribeBy(
                onError = Timber.Forest::e,
                onNext = { event ->
                    val isBackEvent = event == BackEvent.INSTANCE
                    state.value = currentState.copy(isLoggedIn = isBackEvent)
                }
            )
            .addTo(disposables)
    }
}
