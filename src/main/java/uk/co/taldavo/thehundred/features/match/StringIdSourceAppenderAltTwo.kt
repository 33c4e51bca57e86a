/*
 * Adds the single given source id to a linked-ids builder when invoked as a builder block.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

class StringIdSourceAppenderAltTwo(private val sourceId: String) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {
    override fun invoke(builder: LinkedIdsParamBuilder.IdBuilder) {
        builder.addId(sourceId)
    }
}
