package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Match
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deserialized match record from the API. Most fields default to null when their key is absent,
 * but summary, winnerTeamId and tiebreakerTeamId have no default, so JSON lacking any of those
 * keys fails to decode.
 */
@Serializable
class ApiMatch(
    @SerialName("ground_id") override val groundId: String? = null,
    @SerialName("ground_name") override val groundName: String? = null,
    @SerialName("ground_short_name") override val groundShortName: String? = null,
    @SerialName("match_id") override val matchId: String? = null,
    @SerialName("match_status") override val status: String? = null,
    @SerialName("live_status_name") override val liveStatus: Match.LiveStatus? = null,
    @SerialName("opta_game_id") override val optaGameId: String? = null,
    @SerialName("result_string") override val result: String? = null,
    @SerialName("result_name") override val resultName: Match.ResultName? = null,
    @SerialName("start_datetime_utc") val startDateString: String? = null,
    @SerialName("team1_id") override val homeTeamId: String? = null,
    @SerialName("team2_id") override val awayTeamId: String? = null,
    @SerialName("ticket_provider_url") override val ticketUrl: String? = null,
    override val title: String? = null,
    @SerialName("comp_id") override val compId: String? = null,

    override val summary: ApiFixtureSummary,
    @SerialName("winner_team_id") override val winnerTeamId: String?,
    @SerialName("tiebreaker_team_id") override val tiebreakerTeamId: String?,

    ) : Match {
    /**
     * Recomputed on every read. It is null when startDateString is null, and a string not matching
     * the pattern throws instead of returning null.
     */
    override val startDate: LocalDateTime?
        get() =
            startDateString
                ?.let {
                    // The parsed wall-clock time is read as UTC, so "14:00:00" becomes the instant
                    // 14:00 UTC.
                    LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                        .toInstant(ZoneOffset.UTC)
                }
                ?.let {
                    // Shifts to the JVM default zone, so 14:00 UTC reads as 19:30 at UTC+5:30.
                    LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                }

    /**
     * Exact, case-sensitive comparison, so "final" or a null title gives false.
     */
    override val isFinal: Boolean get() = title == "Final"
    override val isSemiFinal: Boolean get() = title == "Semi Final"

}
