/*
 * Defines a custom content block whose payload decodes as FixturesBuyTicketsButtonApiContent,
 * chosen during polymorphic JSON decoding when the customContentType field matches its serial
 * name.
 */
package uk.co.taldavo.thehundred.data.ccbs

import com.cysanix.bridge.core.data.models.BridgeApiCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import com.cysanix.bridge.core.domain.models.BridgeContentTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * contentType is nullable and is read through BridgeContentTypeSerializer instead of the default
 * serializer for that type.
 */
@Serializable
@SerialName("61a50b1be6cd6378d25fc992")
@JsonClassDiscriminator("customContentType")
data class ApiFixturesBuyTicketsItemCCB(
    override val id: String,
    override val customContent: FixturesBuyTicketsButtonApiContent,
    @Serializable(with = BridgeContentTypeSerializer::class)
    override val contentType: BridgeContentType?
    ) : BridgeApiCustomContentBlock<FixturesBuyTicketsButtonApiContent>()
