// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.core.session

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * The observer registered with the process lifecycle. The stand-in tracks no foreground or
 * background events: the app enables no lifecycle tracking.
 */
class ProcessObserver : DefaultLifecycleObserver {
    companion object {
        /**
         * How far the registration got: 3 once registered, 1 when the lifecycle library is
         * missing.
         */
        @JvmField
        @Volatile
        var initializationState: Int = 0
    }
}
