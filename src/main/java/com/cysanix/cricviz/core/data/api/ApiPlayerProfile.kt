package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PlayerProfile
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Player page data; every field defaults to null, so a profile with absent keys still decodes.
 */
@Serializable
internal class ApiPlayerProfile(
    override val id: String? = null,
    @SerialName("opta_id") override val optaId: String? = null,
    override val age: String? = null,
    override val name: String? = null,
    override val nationality: String? = null,
    @SerialName("nationality_url") override val nationalityURL: String? = null,
    override val role: ApiPlayerRole? = null,
    override val bio: ApiPlayerBio? = null,
    override val ratings: ApiPlayerRatings? = null,
    override val shirt: ApiPlayerShirt? = null,
    @SerialName("is_captain") val isCaptainString: String? = null,
    override val social: ApiPlayerSocial? = null,
    val gender: String? = null,
) : PlayerProfile {
    /**
     * Only the exact string "1" marks the captain, as for a squad entry.
     */
    override val isCaptain: Boolean
        get() = isCaptainString == "1"

    /**
     * Case-insensitive "female"; a null or any other gender reads as not female.
     */
    override val isFemale: Boolean
        get() = gender.equals("female", ignoreCase = true)
}
