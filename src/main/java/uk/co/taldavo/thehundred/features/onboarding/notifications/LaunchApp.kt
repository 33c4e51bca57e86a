package uk.co.taldavo.thehundred.features.onboarding.notifications

import android.content.Context
import uk.co.taldavo.thehundred.common.ConfirmationEvent
import uk.co.taldavo.thehundred.common.EventBus

/**
 * Leaves the onboarding for the app: the onboarding activity, on the bus's closing event, marks the
 * onboarding done and opens the main screen with the links it was started with.
 */
fun Context.launchApp() = EventBus.post(ConfirmationEvent.cancel)
