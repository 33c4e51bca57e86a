package uk.co.taldavo.thehundred.features.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.cysanix.notification.core.models.DeepLink
import com.belralin.icutils.utils.CoroutineDispatchers
import com.belralin.icutils.utils.DisposableViewModel
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.network2.android.NetworkExceptionHandler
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
import com.belralin.icutils.utils.ui.UIEvent
import timber.log.Timber
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.common.ArticleRepository
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.EventBus2
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.TagsScope
import uk.co.taldavo.thehundred.common.ensureDeviceTags
import uk.co.taldavo.thehundred.domain.UserPrefs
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
    val errorFlow = MutableSharedFlow<Throwable>()
    val errors = errorFlow.asSharedFlow()

    val dialogState = MutableLiveData<Boolean>()
    val toastState = MutableLiveData<String>()

    /** The buses' navigation events and toolbar configs, each wrapped to be handled once. */
    val navigationEvents = MutableLiveData<UIEvent>()
    val toolbarConfigs = MutableLiveData<UIEvent>()

    var reviewInfo: ReviewInfo? = null

    /** The last navigation event the bus carried, for the screen that decides on a review prompt. */
    var lastNavigationEvent: NavigationEvent? = null

    init {
        // Each navigation event on the bus goes to the activity's navigation handler. Duplicate
        // events give duplicate navigations.
        EventBus.events
            .filter { it is NavigationEvent }
            .map { it as NavigationEvent }
            .subscribe({ MainEventHandler2(this, 0)(it) }, { Timber.e(it) })
            .also { compositeDisposable.add(it) }

        // Each toolbar config a screen posts goes to the activity's toolbar.
        EventBus2.events
            .subscribe({ MainEventHandler2(this, 1)(it) }, { Timber.e(it) })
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
        TrackerRegistry.instance.trackingEventBus2.track(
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

    /** Asks the review service for a review flow; the prompt is shown later if one is given. */
    fun showReviewFlow(reviewManager: ReviewManager) {
        reviewManager.requestReviewFlow().addOnSuccessListener { MainEventHandler2(this, 2)(it) }
    }

    /**
     * Opens what the main screen was opened for: the deep link's screen, else the web link, else
     * the default screen. [awaitCredentials] when it arrives on a running screen.
     */
    fun onPendingNotificationActionReceived(deepLink: DeepLink?, webLink: String?, awaitCredentials: Boolean) {
        viewModelScope.launch(dispatchers.mainDispatcher) {
            PendingNotificationDispatch(awaitCredentials, this@MainViewModel, deepLink, webLink)
        }
    }

    /**
     * After an Okta sign-in: the Okta token is exchanged for the app's own session
     * ([TicketingLinkSequence]), then [onSuccess] runs on the main dispatcher; a failed exchange is
     * logged and [onSuccess] does not run.
     */
    fun launchWithCallback(onSuccess: () -> Any?) {
        viewModelScope.launch(dispatchers.ioDispatcher + NetworkExceptionHandler) {
            TicketingLinkSequence(this@MainViewModel) { onSuccess() }
        }
    }

    /** After the Okta sign-out: the ticketing account is unlinked and the session logged out. */
    fun onOktaLogoutComplete() {
        viewModelScope.launch { LogoutCoroutine(this@MainViewModel)() }
    }

    fun loadUserProfile() {
        // The signed-in user's id becomes the fan data platform's identity; load failures are ignored.
        AppInitializer.loadUserDetails()
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe({
                MainEventHandler2(this, 3)(it)
            }, { null })
            .also { compositeDisposable.add(it) }
    }

}
