/*
 * Each invocation adds the id given at construction to the IdBuilder it receives.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

class SourceSystemIdAdder(val id: String) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {

    override fun invoke(builder: LinkedIdsParamBuilder.IdBuilder) {
        builder.addId(id)
    }
}
