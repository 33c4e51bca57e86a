// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext

interface GlobalContextsController {
    /**
     * Adds the contexts under [tag]; false, and nothing changes, when the tag is already taken.
     */
    fun add(tag: String, contextGenerator: GlobalContext): Boolean
}
