// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.core.emitter.Emitter
import com.snowplowanalytics.core.tracker.TrackerControllerImpl
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {

    /**
     * A tracker that posts each event to the network configuration's collector. The app id comes
     * from a [TrackerConfiguration] among [configurations], else it is the package name.
     */
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Configuration,
    ): TrackerController {
        val appId = configurations.filterIsInstance<TrackerConfiguration>().firstOrNull()?.appId
            ?: context.packageName
        // Builds a fresh tracker on every call. Snowplow reconfigures the tracker already
        // registered under the same namespace.
        return TrackerControllerImpl(namespace, appId, Emitter(network.endpoint))
    }
}
