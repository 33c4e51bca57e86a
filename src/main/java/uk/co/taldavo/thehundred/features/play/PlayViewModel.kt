package uk.co.taldavo.thehundred.features.play

import com.belralin.icutils.utils.DisposableViewModel
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import io.reactivex.Scheduler
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.Navigator

class PlayViewModel @Inject constructor(
    private val navigator: EventBus,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("main") private val mainScheduler: Scheduler,

) : DisposableViewModel() {
    /**
     * When the delayed initializer single succeeds, this emits NavigationEvent.Login to the
     * navigator passed in. Errors are only logged. The subscription is kept in
     * compositeDisposable.
     */
    fun load(index: Int, navigator: Navigator) {
        compositeDisposable +=
            AppInitializer.buildDelayedSingle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .map { NavigationEvent.Login }
                .subscribeBy(
                    onSuccess = navigator::event,
                    onError = Timber.Forest::e,
                )
    }

    companion object{
        /**
         * This is in the companion so callers can track taps without the view model instance.
         * buttonName is sent as the interaction text.
         */
        fun trackButtonPressed(buttonName:String){
            TrackerRegistry.getInstance().trackingEventBus.track(
                TrackingEvent.Structured(
                    componentType = "Play",
                    actionType = "button_pressed",
                    interactionText = buttonName)
            )
        }
    }
}
