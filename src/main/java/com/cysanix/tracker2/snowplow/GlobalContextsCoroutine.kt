/*
 * Registers three tagged global contexts on the tracker. The first is a fixed app context holding
 * the config's version name, version code and build type. The other two are SnowplowEventWrapper
 * generators with selectors 0 and 1.
 */
package com.cysanix.tracker2.snowplow

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext as u
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

internal fun registerGlobalContexts(tracker: SnowplowInitializer) {
    // The app context map is built once here, so the values are read at registration and later
    // config changes are not picked up.
    tracker.tracker.globalContexts.add(contextGenerator =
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
        tag = "appContext"
    )

    // authContext
    tracker.tracker.globalContexts.add(contextGenerator =
        u(SnowplowEventWrapper(tracker, 0)), tag = "authContext"
    )

    // pushNotificationProviderContext
    tracker.tracker.globalContexts.add(contextGenerator =
        u(SnowplowEventWrapper(tracker, 1)),
        tag = "pushNotificationProviderContext"
    )
}
