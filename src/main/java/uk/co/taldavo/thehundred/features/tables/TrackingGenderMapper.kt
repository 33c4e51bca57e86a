/*
 * Rewrites the gender of tracking screen data to "Women" when the fragment's "women" argument is
 * true, and to "Men" otherwise.
 */
package uk.co.taldavo.thehundred.features.tables

import com.cysanix.tracker2.models.TrackingEvent

class TrackingGenderMapper(private val fragment: CompTableFragment) : (TrackingEvent.Screen.Data) -> TrackingEvent.Screen.Data {
    override fun invoke(data: TrackingEvent.Screen.Data): TrackingEvent.Screen.Data =
        data.copy(gender = if (fragment.requireArguments().getBoolean("women")) {
            "Women"
        } else "Men")
}
