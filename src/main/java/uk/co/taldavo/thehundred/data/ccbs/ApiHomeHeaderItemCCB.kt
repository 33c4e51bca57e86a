/*
 * Defines a custom content block carrying HomeHeaderApiContent, selected in polymorphic JSON
 * decoding by its serial name under the customContentType discriminator key.
 */
package uk.co.taldavo.thehundred.data.ccbs

import com.cysanix.bridge.core.data.models.BridgeApiCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeContentTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * No property has a default value, so each key must appear in the JSON; only contentType may be
 * null.
 */
@Serializable
@SerialName("6092761030076f7b8895a745")
@JsonClassDiscriminator("customContentType")
data class ApiHomeHeaderItemCCB(
    override val id: String,
    override val customContent: HomeHeaderApiContent,
    @Serializable(with = BridgeContentTypeSerializer::class)
    override val contentType: BridgeContentType?
    ) : BridgeApiCustomContentBlock<HomeHeaderApiContent>()
