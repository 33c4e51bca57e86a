// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.configuration

/**
 * The app id sent with every event. Unlike the real tracker, the stand-in adds no device,
 * session or platform data and tracks nothing by itself.
 */
class TrackerConfiguration(val appId: String) : Configuration
