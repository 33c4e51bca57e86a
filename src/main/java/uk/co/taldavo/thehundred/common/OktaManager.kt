/*
 * Forwards sign-in, sign-out and their results to AppInitializer's static client and subject. It
 * stores nothing itself, so each read reflects AppInitializer's current state. It also adds a
 * subject emit helper and the default init-error event.
 */
package uk.co.taldavo.thehundred.common

import android.app.Activity
import com.okta.oidc.clients.web.WebAuthClient
import io.reactivex.subjects.BehaviorSubject

/**
 * The sign-in and sign-out calls of the main screen's navigation handler, on the app's Okta holder
 * [AppInitializer] (its client, its result subject).
 */
object OktaManager {

    /** The web client, or null until an activity has built it. */
    val okta: WebAuthClient?
        get() = AppInitializer.client

    /** The sign-in and sign-out results the screens follow. */
    val loginResults: BehaviorSubject<BaseEvent>
        get() = AppInitializer.authResultSubject

    /** The web client; fails when no activity has built it yet. */
    fun requireOkta(): WebAuthClient = AppInitializer.getClient()

    /** Starts a sign-in from the app's login button; [onAuthorized] runs once it succeeds. */
    fun login(activity: Activity, onAuthorized: () -> Unit) {
        AppInitializer.INSTANCE.signIn2(activity, onAuthorized)
    }

    /**
     * Signs the user out on this device: the session's tokens are dropped, then [onComplete] runs
     * (the app's own sign-out steps).
     */
    fun signOut(activity: Activity, onComplete: () -> Unit) {
        // requireOkta throws before anything is cleared when no client exists, so onComplete never
        // runs in that case; otherwise onComplete runs right after the tokens are cleared.
        requireOkta().sessionClient.clear()
        onComplete()
    }
}

/** Hands [event] to the subject's followers, as a flow's tryEmit would; a subject always takes it. */
fun <T : Any> BehaviorSubject<T>.tryEmit(event: T): Boolean {
    // A BehaviorSubject also keeps the event as its latest value and replays it to each new
    // subscriber.
    onNext(event)
    return true
}

/** What a sign-in or sign-out reports when no activity has built the Okta client yet (signIn2 reports the same). */
val OktaInitError: ResumeEvent
    get() = ResumeEvent.INSTANCE
