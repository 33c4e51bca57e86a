/*
 * Fixture record shared by Fixtures and Scorecard, covering ids, venue, timing, live state and
 * outcome, with two nested enums whose JSON names are fixed by kotlinx.serialization @SerialName.
 * Only summary, isFinal and isSemiFinal are non-nullable, so every other field needs a null check.
 */
package com.cysanix.cricviz.core.domain

import java.time.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

interface Match {
	val awayTeamId: String?
	val compId: String?
	val groundId: String?
	val groundName: String?
	val groundShortName: String?
	val homeTeamId: String?
	val liveStatus: LiveStatus?
	val matchId: String?
	val optaGameId: String?
	val result: String?
	val startDate: LocalDateTime?
	val status: String?
	val summary: FixtureSummary
	val ticketUrl: String?
	val tiebreakerTeamId: String?
	val title: String?
	val winnerTeamId: String?
	val isFinal: Boolean
	val isSemiFinal: Boolean
	val resultName: ResultName?

	@Serializable
	enum class LiveStatus {
		// Each constant decodes only from the exact lowercase text in its @SerialName; with
		// default settings an unlisted status string fails to decode, so new states must be added
		// here.
		@SerialName("in play")
		IN_PLAY,
		@SerialName("lunch")
		LUNCH,
		@SerialName("tea")
		TEA,
		@SerialName("dinner")
		DINNER,
		@SerialName("stumps")
		STUMPS,
		@SerialName("pre-match")
		PRE_MATCH,
		@SerialName("innings break")
		INNINGS_BREAK,
		@SerialName("drinks")
		DRINKS,
		@SerialName("end of match")
		END_OF_MATCH,
		@SerialName("abandoned")
		ABANDONED,
		@SerialName("super over")
		SUPER_OVER,
		@SerialName("match start delayed")
		MATCH_START_DELAYED,
		@SerialName("rain")
		RAIN,
		@SerialName("bad light")
		BAD_LIGHT,
		@SerialName("crowd trouble")
		CROWD_TROUBLE,
		@SerialName("pitch condition")
		PITCH_CONDITION,
		@SerialName("floodlight failure")
		FLOODLIGHT_FAILURE,
		@SerialName("play suspended")
		PLAY_SUSPENDED,
		@SerialName("strategic timeout")
		STRATEGIC_TIMEOUT,
		@SerialName("postponed")
		POSTPONED
	}

	/**
	 * Outcome words match the feed's lowercase text; ABANDONED also appears in LiveStatus, but the
	 * two enums are separate types.
	 */
	@Serializable
	enum class ResultName {
		@SerialName("won")
		WON,
		@SerialName("lost")
		LOST,
		@SerialName("tied")
		TIED,
		@SerialName("drawn")
		DRAWN,
		@SerialName("abandoned")
		ABANDONED,
		@SerialName("cancelled")
		CANCELLED,
		@SerialName("no result")
		NO_RESULT
	}
}
