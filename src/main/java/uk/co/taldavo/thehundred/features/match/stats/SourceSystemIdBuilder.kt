/*
 * Function object that adds its constructor's source system id to each id builder it receives.
 */
package uk.co.taldavo.thehundred.features.match.stats

import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder

internal class SourceSystemIdBuilder(
	private val sourceSystemId: String,
) : (LinkedIdsParamBuilder.IdBuilder) -> Unit {

	override fun invoke(
		builder: LinkedIdsParamBuilder.IdBuilder,
	) {
		builder.addId(this.sourceSystemId)
	}
}
