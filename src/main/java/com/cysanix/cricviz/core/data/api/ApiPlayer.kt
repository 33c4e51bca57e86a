package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Player
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Squad or lineup entry; every field defaults to null, and mvp and ratings come only when asked
 * for with the "m" extras.
 */
@Serializable
internal class ApiPlayer(
    @SerialName("known_as") override val knownAs: String? = null,
    override val mvp: ApiMvp? = null,
    override val name: String? = null,
    override val nationality: String? = null,
    @SerialName("opta_id") override val optaId: Int? = null,
    @SerialName("player_id") override val playerId: Int? = null,
    override val ratings: ApiPlayerRatings? = null,
    override val role: String? = null,
    @SerialName("player_name") override val playerName: String? = null,
    @SerialName("is_captain") val isCaptainString: String? = null,
) : Player {
    /**
     * Like is_out on a ball, only the exact string "1" marks the captain.
     */
    override val isCaptain: Boolean
        get() = isCaptainString == "1"
}
