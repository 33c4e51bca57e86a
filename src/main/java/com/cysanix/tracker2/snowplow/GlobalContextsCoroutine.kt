package com.cysanix.tracker2.snowplow

import com.journeyapps.barcodescanner.u
import com.snowplowanalytics.core.tracker.i
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Registers three global contexts, each under its own tag, so every tracked event carries them.
 */
internal fun registerGlobalContexts(tracker: SnowplowInitializer) {
    // The app context is built once here, so its version and build values are fixed at
    // registration time.
    com.snowplowanalytics.core.globalcontexts.b(tracker.tracker.b as i).p(
        u(
            listOf(
                SelfDescribingJson(
                    "iglu:com.cysanix/app_context/jsonschema/1-0-0",
                    mapOf(
                        "versionName" to tracker.trackerConfig.appVersionName,
                        "versionCode" to tracker.trackerConfig.appVersionCode,
                        "buildVariant" to tracker.trackerConfig.buildType
                    )
                )
            )
        ),
        "appContext"
    )

    // authContext
    com.snowplowanalytics.core.globalcontexts.b(tracker.tracker.b as i).p(
        u(SnowplowEventWrapper(tracker, 0)), "authContext"
    )

    // pushNotificationProviderContext
    com.snowplowanalytics.core.globalcontexts.b(tracker.tracker.b as i).p(
        u(SnowplowEventWrapper(tracker, 1)),
        "pushNotificationProviderContext"
    )
}
