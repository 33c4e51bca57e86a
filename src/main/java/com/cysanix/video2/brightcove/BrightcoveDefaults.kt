/*
 * The session is built from whatever credentials hold when lazyProfile is first read; credentials
 * set later do not reach it.
 */
package com.cysanix.video2.brightcove

/**
 * The Brightcove account the app plays from, set by the app before the first video is played.
 */
data class BrightcoveCredentials(
    val accountId: String,
    val policyKey: String,
    /** The app's domain, under which viewing analytics are reported. */
    val domain: String,
)

/**
 * Process-wide Brightcove settings: the account and whether the player offers Google Cast.
 */
object BrightcoveDefaults {
    /**
     * Reading this before the app assigns it throws UninitializedPropertyAccessException, and
     * building the lazy session reads it.
     */
    lateinit var credentials: BrightcoveCredentials

    /** Google Cast is offered only once the app turns it on. */
    var enabled: Boolean = false

    /** Built on first use from the credentials set by then. */
    val lazyProfile: Lazy<BrightcoveSession> = lazy { BrightcoveSession(credentials) }
}
