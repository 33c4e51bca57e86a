/*
 * Starts OnboardingActivity from the splash and copies two extras from the splash's own intent.
 * Then the splash is finished. canLaunch lets the caller skip launching once the activity is
 * finishing or destroyed.
 */
package uk.co.taldavo.thehundred.features.splash

import android.app.Activity
import android.content.Intent
import io.reactivex.internal.operators.observable.l
import uk.co.taldavo.thehundred.features.onboarding.OnboardingActivity

/**
 * Opens the onboarding steps from the splash, passing on the links the splash was opened with, so
 * that the main screen can still open them once onboarding is done.
 */
object OnboardingLauncher {

    /** A splash that is already closing has routed once; it launches nothing more. */
    fun canLaunch(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    fun launch(activity: Activity) {
        val intent = Intent(activity, OnboardingActivity::class.java)
        intent.putExtra("DEEP_LINK_KEY", l.C(activity.intent))
        // A missing web link extra is passed on as null.
        intent.putExtra("WEB_LINK_KEY", activity.intent.getStringExtra("WEB_LINK_KEY"))
        activity.startActivity(intent)
        // Back from onboarding leaves the app instead of returning to the splash.
        activity.finish()
    }
}
