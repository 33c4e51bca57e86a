/*
 * Runs the splash startup on the main dispatcher in viewModelScope and returns its Job so the
 * activity can cancel it. It clears an expiring session, waits 100 ms, then emits a main or
 * onboarding event carrying the links.
 */
package uk.co.taldavo.thehundred.features.splash

import androidx.lifecycle.viewModelScope
import com.cysanix.notification.core.models.DeepLink
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun SplashViewModel.splashStartupCoroutine(
    deepLink: DeepLink?,
    webLink: String?
): Job {
    return viewModelScope.launch(dispatchers.mainDispatcher) {
        clearSessionIfExpired()
        delay(100)
        if (userPrefs.doneOnboarding) {
            sessionFlow.emit(SplashMainEvent(deepLink, webLink))
        } else {
                sessionFlow.emit(SplashOnboardingEvent(deepLink, webLink))
        }
    }
}
