/*
 * Maps an age-range network record into a domain option value.
 */
package com.cysanix.fs.profile.domain

import com.cysanix.fs.profile.data.model.AgeRangeNetworkModel

data class AgeRangeOption(
    val id: Int,
    val name: String?,
    val selected: Boolean,
    val sourceId: String?
) {
    companion object {
        /**
         * The record's value becomes name, and missing metadata leaves sourceId null.
         */
        internal fun from(model: AgeRangeNetworkModel) =
            AgeRangeOption(model.id, model.value, model.selected, model.metadata?.sourceId)
    }
}
