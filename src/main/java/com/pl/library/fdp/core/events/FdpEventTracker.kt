package com.pl.library.fdp.core.events

/**
 * Represents a public API for interacting with FDP SDK user events related functionality
 * */
public interface FdpEventTracker {
    /**
     * Track the view of the specific screen
     * @param screenName the name of the screen that has been viewed
     * @param attributes - an optional [Map] of custom attributes relating this event.
     * */
    public fun trackScreenView(screenName: String, attributes: Map<String, FdpEventAttribute<*>>)

    /**
     * Track the view of the specific screen
     * @param screenName the name of the screen that has been viewed
     * */
    public fun trackScreenView(screenName: String)

    /**
     * Track the share event
     * @param attributes - an optional [Map] of custom attributes relating this event.
     * */
    public fun trackShare(attributes: Map<String, FdpEventAttribute<*>>)

    /**
     * Track the share event
     * */
    public fun trackShare()

    /**
     * Track a generic event
     * @param label the label used to identify the event
     * @param attributes - an optional [Map] of custom attributes relating this event.
     * */
    public fun trackEvent(label: String, attributes: Map<String, FdpEventAttribute<*>>)

    /**
     * Track a generic event
     * @param label the label used to identify the event
     * */
    public fun trackEvent(label: String)

    /**
     * Associate the provided SSO identity with the users reported analytics
     **/
    public fun setUserIdentity(ssoId: String, ssoProvider: String)

    /**
     * Remove the SSO identity with the users reported analytics
     * */
    public fun removeUserIdentity()

    /**
     * Update the consent to track user events in the SDK
     * */
    public fun updateConsent(hasConsented: Boolean)
}
