/*
 * Adds two integer ids, as strings, to a linked-ids builder in the given order.
 */
package uk.co.taldavo.thehundred.features.match

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

class PairIdSourceAppender(private val firstId: Int?, private val secondId: Int?) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {
    override fun invoke(builder: LinkedIdsParamBuilder.IdBuilder) {
        // Both ids must be non-null; a null id throws NullPointerException.
        builder.addId(firstId!!.toString())
        builder.addId(secondId!!.toString())
    }
}
