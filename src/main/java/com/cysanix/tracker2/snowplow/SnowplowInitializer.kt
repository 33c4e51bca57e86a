/*
 * The secondary constructor creates the Snowplow tracker itself, using the config's application id
 * as both the tracker namespace and the app id, and then delegates; with either constructor the
 * init block registers the global context generators.
 */
package com.cysanix.tracker2.snowplow

import android.content.Context
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.tracker2.models.TrackerConfig
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * The app's Snowplow tracker, with the app, auth and push-provider contexts registered on every
 * event. [setup] supplies the user's access token (a JWT) that the auth context is read from.
 */
class SnowplowInitializer(
    val tracker: TrackerController,
    val trackerConfig: TrackerConfig,
    val providers: CoroutineDispatchers,
    val setup: suspend () -> String,
) {

    /**
     * Posts to [collectorUrl]; with none, events are built but nothing is sent.
     */
    constructor(
        context: Context,
        collectorUrl: String?,
        trackerConfig: TrackerConfig,
        providers: CoroutineDispatchers,
        setup: suspend () -> String,
    ) : this(
        Snowplow.createTracker(
            context,
            trackerConfig.applicationId,
            NetworkConfiguration(collectorUrl.orEmpty()),
            TrackerConfiguration(trackerConfig.applicationId),
        ),
        trackerConfig,
        providers,
        setup,
    )

    /**
     * This runs after the primary constructor's properties are assigned, so the registration can
     * read tracker and setup; with the secondary constructor it runs after Snowplow has created
     * the tracker.
     */
    init {
        registerGlobalContexts(this)
    }
}
