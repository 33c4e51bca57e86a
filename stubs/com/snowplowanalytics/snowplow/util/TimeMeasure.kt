// Stand-in for Snowplow's Android tracker, which no package registry serves at the version the
// app uses: only the members the app calls, under Snowplow's own names.
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

/**
 * An amount of time in a given unit.
 */
class TimeMeasure(val value: Long, val unit: TimeUnit) {
    fun convert(toUnit: TimeUnit): Long = toUnit.convert(value, unit)
}
