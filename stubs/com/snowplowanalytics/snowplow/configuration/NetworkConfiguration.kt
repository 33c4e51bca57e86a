// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.configuration

/**
 * The collector the events are posted to; a blank endpoint means no collector, and nothing is
 * sent.
 */
class NetworkConfiguration(val endpoint: String) : Configuration
