package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeForm
import kotlinx.serialization.Serializable

/**
 * Wire model of a form; id and clientId are required, the publish window stays as raw strings.
 */
@Serializable
internal data class BridgeApiForm(
    override val id: String,
    override val clientId: String,
    override val title: String? = null,
    override val description: String? = null,
    override val publishFrom: String? = null,
    override val publishTo: String? = null,
    override val theme: BridgeApiFormTheme? = null,
    override val heroMedia: BridgeApiHeroMedia? = null,
    override val linkedIds: List<BridgeApiSource> = emptyList(),
) : BridgeForm
