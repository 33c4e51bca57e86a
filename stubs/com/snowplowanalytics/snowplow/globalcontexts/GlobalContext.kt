// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.globalcontexts

import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

/**
 * Contexts the tracker attaches to every event: either fixed ones or ones a generator builds per
 * event.
 */
class GlobalContext private constructor(private val generate: (Event) -> List<SelfDescribingJson>?) {

    constructor(staticContexts: List<SelfDescribingJson>) : this({ staticContexts })

    constructor(generator: FunctionalGenerator) : this(generator::apply)

    fun generateContexts(event: Event): List<SelfDescribingJson> = generate(event).orEmpty()
}
