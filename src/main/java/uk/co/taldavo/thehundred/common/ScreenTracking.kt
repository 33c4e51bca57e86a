package uk.co.taldavo.thehundred.common

import androidx.fragment.app.Fragment
import com.cysanix.tracker2.models.TrackingEvent
import com.cysanix.tracker2.views.ScreenTrackingHelper

/**
 * Tracks any fragment as the screen [data] over its lifecycle; [BaseFragment.trackScreen] does
 * the same for the app's own fragments.
 */
fun Fragment.trackScreen(data: TrackingEvent.Screen.Data): ScreenTrackingHelper = ScreenTrackingHelper(this, data)
