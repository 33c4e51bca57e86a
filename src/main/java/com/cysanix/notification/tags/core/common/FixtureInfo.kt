package com.cysanix.notification.tags.core.common

/**
 * A fixture and its two teams, matched against fixture and team tags by id.
 */
data class FixtureInfo(
    val fixtureId: String,
    val homeTeamId: String,
    val awayTeamId: String
)
