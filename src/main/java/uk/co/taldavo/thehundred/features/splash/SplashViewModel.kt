/*
 * Holds the splash state: splashStartupCoroutine reads dispatchers and userPrefs and emits through
 * sessionFlow, which the activity sees read-only as splashEvents; start launches that coroutine
 * and returns its Job.
 */
package uk.co.taldavo.thehundred.features.splash

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import com.cysanix.fs2.auth.FanscoreAuthProvider
import com.cysanix.notification.core.models.DeepLink
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.domain.UserPrefs
import com.belralin.icutils.utils.CoroutineDispatchers

internal class SplashViewModel @ViewModelInject constructor(
    internal val dispatchers: CoroutineDispatchers,
    internal val userPrefs: UserPrefs,
    private val fanscoreAuthProvider: FanscoreAuthProvider
) : ViewModel() {

    /**
     * With no replay or buffer, only collectors active at emit time get an event.
     */
    internal val sessionFlow = MutableSharedFlow<SplashEvent>()

    val splashEvents = sessionFlow.asSharedFlow()

    fun start(
        deepLink: DeepLink? = null,
        webLink: String? = null
    ) = splashStartupCoroutine(deepLink, webLink)

    /**
     * Runs first in each startup; if the refresh token expires soon, the user is logged out and
     * the session client is cleared.
     */
    internal suspend fun clearSessionIfExpired() {
        if (fanscoreAuthProvider.refreshTokenExpiresSoon()) {
            fanscoreAuthProvider.logout()
            AppInitializer.fanscoreClient().sessionClient.clear()
        }
    }
}
