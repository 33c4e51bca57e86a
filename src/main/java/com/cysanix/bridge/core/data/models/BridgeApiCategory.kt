package com.cysanix.bridge.core.data.models

import com.cysanix.bridge.core.domain.models.BridgeCategory
import kotlinx.serialization.Serializable

/**
 * A category with its translations and, when requested as a tree, its child categories; only the
 * id is required.
 */
@Serializable
data class BridgeApiCategory(
    override val id: String,
    override val text: String? = null,
    override val clientId: String? = null,
    override val tags: List<String> = emptyList(),
    override val i18n: List<BridgeApiTranslation> = emptyList(),
    override val children: List<BridgeApiCategory> = emptyList(),
) : BridgeCategory
