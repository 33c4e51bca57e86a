/*
 * Declares a serializable custom content block carrying a TeamDJApiContent payload; its
 * @SerialName string names this subtype in polymorphic JSON, under the key customContentType.
 */
package uk.co.taldavo.thehundred.data.ccbs

import com.cysanix.bridge.core.data.models.BridgeApiCustomContentBlock
import com.cysanix.bridge.core.domain.models.BridgeContentType
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * No property has a default, so default Json settings require every key, including contentType's.
 */
@Serializable
@SerialName("61c084f50645a3a80e062eb5")
@OptIn(ExperimentalSerializationApi::class)
@JsonClassDiscriminator("customContentType")
data class ApiTeamDJItemCCB(
    override val id: String,
    override val customContent: TeamDJApiContent,
    override val contentType: BridgeContentType?
) : BridgeApiCustomContentBlock<TeamDJApiContent>()
