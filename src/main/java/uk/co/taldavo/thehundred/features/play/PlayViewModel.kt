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
import uk.co.taldavo.thehundred.common.CallbackAction
import uk.co.taldavo.thehundred.common.LoginPromptEvent

class PlayViewModel @Inject constructor(
    val eventBus: EventBus,
    @Named("io") private val ioScheduler: Scheduler,
    @Named("main") private val mainScheduler: Scheduler,

) : DisposableViewModel() {
    /**
     * When the delayed initializer single succeeds, this posts the login action on the event
     * bus. Errors are only logged. The subscription is kept in
     * disposables.
     */
    fun load(index: Int, navigator: EventBus) {
        disposables +=
            AppInitializer.buildDelayedSingle()
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .map { CallbackAction() }
                .subscribeBy(
                    onSuccess = EventBus::post,
                    onError = Timber.Forest::e,
                )
    }

    /**
     * The login gate of the play cards: a signed-in user goes straight to [event]; anyone else
     * gets the login prompt, which carries [event] on to follow a successful sign-in.
     */
    fun openWithLoginPrompt(description: Int, event: NavigationEvent) {
        disposables +=
            AppInitializer.isLoggedIn()
                .onErrorReturnItem(false)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribeBy { isLoggedIn ->
                    EventBus.post(if (isLoggedIn) event else LoginPromptEvent(description, event))
                }
    }

    companion object{
        /**
         * This is in the companion so callers can track taps without the view model instance.
         * buttonName is sent as the interaction text.
         */
        @JvmStatic
        fun trackCardClick(buttonName:String){
            TrackerRegistry.instance.track(
                TrackingEvent.Structured(
                    category = "Play",
                    action = "button_pressed",
                    label = buttonName)
            )
        }
    }
}
