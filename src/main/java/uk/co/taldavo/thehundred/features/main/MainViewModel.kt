package uk.co.taldavo.thehundred.features.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewInfo
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposableViewModel
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.notification.tags.core.data.models.DeviceTag
import com.cysanix.tracker2.TrackerRegistry
import com.cysanix.tracker2.models.TrackingEvent
import com.pl.library.fdp.core.events.FdpEventTracker
import io.reactivex.Scheduler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import timber.log.Timber
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.EventBus2
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.TagsScope
import uk.co.taldavo.thehundred.domain.UserPrefs
import uk.co.taldavo.thehundred.features.bridge.DispatchLambda
import uk.co.taldavo.thehundred.usecase.LinkTicketingAccountUseCase

/**
 * Hosts the main screen's app-wide wiring: bus subscriptions, device tags, profile refresh and the
 * consent prompt. Rx subscriptions go into compositeDisposable so they end with the view model.
 */
class MainViewModel(
    val navigator: EventBus,
    val userPrefs: UserPrefs,
    val fdpEventTracker: FdpEventTracker,
    val config: ArticleRepository,
    tagsScope: TagsScope,
    val dispatchers: CoroutineDispatchers,
    val subscribeScheduler: Scheduler,
    val observeScheduler: Scheduler,
    val sessionUseCase: LinkTicketingAccountUseCase,
    val fanscoreAuthProvider: FanscoreAuthProvider
) : DisposableViewModel() {
    /**
     * Has no replay, so an error emitted while no collector is active is not delivered.
     */
    val errorFlow = MutableSharedFlow<PhotoLinkError>()
    val errors = errorFlow.asSharedFlow()

    val dialogState = MutableLiveData<Boolean>()
    val toastState = MutableLiveData<String>()

    var reviewInfo: ReviewInfo? = null

    init {
        // Each content item on the bus starts a separate photo-link attempt. Duplicate events give
        // duplicate navigations.
        EventBus.events
            .filter(DispatchLambda.IS_CONTENT_ITEM)
            .map(DispatchLambda.CAST_CONTENT_ITEM)
            .subscribe({ viewModelScope.launch { PhotoLinkCoroutine(this@MainViewModel)() } }, { Timber.e(it) })
            .also { compositeDisposable.add(it) }

        // Every EventBus2 event, whatever its payload, triggers a logout.
        EventBus2.events
            .subscribe({ viewModelScope.launch { LogoutCoroutine(this@MainViewModel)() } }, { Timber.e(it) })
            .also { compositeDisposable.add(it) }

        // Every listed tag is sent as enabled, each time this view model is created.
        val tags = listOf(
            "ticketAlert",
            "breakingNews",
            "teamNews",
            "interactiveGames",
            "tossAlert",
            "wicketAlert",
            "sessionsAlert",
            "resultAlert"
        ).map {
            DeviceTag(it, true, null)
        }
        tagsScope.ensureDeviceTags(tags)

        // Loads once now, then again on each AppInitializer state emission.
        loadUserProfile()

        AppInitializer.stateSubject.asFlow()
            .flowOn(dispatchers.ioDispatcher)
            .onEach { loadUserProfile() }
            .launchIn(viewModelScope)

        // The prompt shows on every launch until a consent choice sets seenFdpConsentPrompt.
        if (!userPrefs.seenFdpConsentPrompt) {
            viewModelScope.launch(dispatchers.mainDispatcher) {
                dialogState.value = true
            }
        }
    }

    /**
     * Posts on the main dispatcher so navigation runs on the UI thread, whichever thread calls
     * this.
     */
    fun onEvent(event: NavigationEvent) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            navigator.post(event)
        }
    }

    /**
     * Records the choice as 1.0 (personalise) or 0.0, updates consent, then marks the prompt as
     * seen. The dialog's neutral button does not call this, so it leaves the prompt pending.
     */
    fun onConsentChanged(personalise: Boolean) {
        TrackerRegistry.instance.trackingEventBus2.post(
            TrackingEvent.Structured(
                category = "preferences",
                action = "button_press",
                label = "personalised content",
                value = if (personalise) 1.0 else 0.0
            )
        )
        fdpEventTracker.updateConsent(personalise)
        userPrefs.seenFdpConsentPrompt = true
    }

    fun loadUserProfile() {
        // Load failures are ignored and leave hasLaunchedBefore unchanged.
        AppInitializer.loadUserDetails()
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe({
                userPrefs.hasLaunchedBefore = it.hasLaunchedBefore
            }, { null })
            .also { compositeDisposable.add(it) }
    }

}
