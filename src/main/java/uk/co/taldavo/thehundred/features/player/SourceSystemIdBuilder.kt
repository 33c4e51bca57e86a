/*
 * Works like SourceSystemIdAdder: every call passes the stored id to the given builder's addId.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

class SourceSystemIdBuilder(val id: String) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {

    override fun invoke(it: LinkedIdsParamBuilder.IdBuilder) {
        it.addId(id)
    }
}
