package com.pl.library.fdp.config

/**
 * A configuration object for all settings used by FDP during the current session
 *
 * @property eventsURL THe Event URL is the base URL to all requests in FDP
 * @property sessionBackgroundLifetime The maximum duration FDP can be kept in the background durign the scope of a valid session
 * @property eventsSyncDelay Defines the amount of time in seconds to elapse between each sync of events to the backend
 * @property syncRetryCount The amount of times we should perform a retry on a failed network request.
 * @property isLiveStreamEnabled When enabled, the FDP Library will connect to the real-time stream
 * @property isLoggingEnabled When enabled, FDP will display logs
 * @property widgetsURL The Widget URL is the base URL to all network widgets
 * @property consentManager A specified Consent Manager that FDP should listen to for consent. Built-in FDP-supported consent managers can be chosen.
 */
data class FdpConfig(
    val eventsURL: String,
    val sessionBackgroundLifetime: Long,
    val eventsSyncDelay: Long,
    val syncRetryCount: Int,
    val isLiveStreamEnabled: Boolean,
    val isLoggingEnabled: Boolean,
    val widgetsURL: String,
    val consentManager: Int,
)
