/*
 * Mirrors AppInitializer.events into a LiveData. The stream is subscribed on ioScheduler and
 * delivered on mainScheduler, and errors are only logged. The subscription is held in the
 * inherited compositeDisposable.
 */
package uk.co.taldavo.thehundred.features.onboarding.login

import androidx.lifecycle.MutableLiveData as g0
import com.belralin.icutils.utils.DisposableViewModel
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.AppInitializer

class OnboardingLoginViewModel(
    val navigator: EventBus,
    ioScheduler: io.reactivex.Scheduler,
    mainScheduler: io.reactivex.Scheduler
) : DisposableViewModel() {

    private val mutableState = g0<Any>()
    val state: g0<Any> = mutableState

    init {
        // Assigning value requires the main thread, which is why delivery goes through
        // mainScheduler.
        val disposable = AppInitializer.events.subscribeOn(ioScheduler).observeOn(mainScheduler).subscribe(
            { mutableState.value = it },
            { timber.log.Timber.e(it) }
        )

        compositeDisposable.add(disposable)
    }
}
