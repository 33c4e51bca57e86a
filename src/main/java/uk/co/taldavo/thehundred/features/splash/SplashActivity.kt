/*
 * Entry screen that shows the system splash, runs the startup check in SplashViewModel and routes
 * to onboarding or MainActivity depending on the event it emits. onCreate subscribes to
 * splashEvents and starts the check only on a fresh start. onNewIntent cancels the earlier run and
 * restarts the check with the new intent's links. Events go out over a shared flow without replay,
 * and flowWithLifecycle collects only while the activity is at least started, so an event is
 * received only if it is emitted while the activity is started.
 */
package uk.co.taldavo.thehundred.features.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.internal.operators.observable.l
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import uk.co.taldavo.thehundred.common.AppInitializer
import uk.co.taldavo.thehundred.features.main.HiltInjectableActivity
import uk.co.taldavo.thehundred.features.main.MainActivity

@AndroidEntryPoint
class SplashActivity : HiltInjectableActivity(2) {

    private val viewModel by viewModels<SplashViewModel>()
    private var launchedJob: Job? = null

    init {
        ScreenTrackingHelper(
            lifecycle,
            TrackingEvent.Screen.Data("Splash")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the AndroidX splash screen to
        // take over the launch window.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        findViewById<View>(android.R.id.content).viewTreeObserver.addOnPreDrawListener(
            SplashPreDrawListener()
        )
        AppInitializer.setup(this)

        viewModel.splashEvents
            .flowWithLifecycle(lifecycle)
            .onEach {
                when (it) {
                    is SplashOnboardingEvent -> {
                        // When canLaunch is false, the onboarding event launches nothing.
                        if (OnboardingLauncher.canLaunch(this)) {
                            OnboardingLauncher.launch(this)
                        }
                    }
                    is SplashMainEvent -> {
                        MainActivity.start(this, it.deepLink, it.webLink)
                    }
                }
            }
            .launchIn(lifecycleScope)
        // A non-null saved state means the activity is being recreated, so the startup check is
        // not started again.
        if (savedInstanceState == null) {
            launchedJob = viewModel.start(
                deepLink = l.C(intent),
                webLink = intent.getStringExtra("WEB_LINK_KEY")
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Cancelling the earlier run first means only the newest intent's links can reach an
        // event.
        launchedJob?.cancel()
        launchedJob = viewModel.start(
            deepLink = intent?.let { l.C(it) },
            webLink = intent?.getStringExtra("WEB_LINK_KEY")
        )
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
