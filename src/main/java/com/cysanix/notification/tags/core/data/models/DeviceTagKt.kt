/*
 * Factory functions that build DeviceTag values for fixtures, alerts and teams. Each one defaults
 * the value to true and formats an optional expiry with the same pattern, leaving the expiry null
 * when none is given. A fixture tag name joins the type's prefix with the id, and a team tag name
 * uses subscribedPrefix instead.
 */
package com.cysanix.notification.tags.core.data.models

import com.cysanix.notification.tags.core.domain.models.SportTagPrefix
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun createFixtureTag(
    fixtureId: String,
    type: SportTagPrefix,
    value: Boolean = true,
    expiry: LocalDateTime? = null
) =
    DeviceTag(
        name = "${type.prefix}$fixtureId",
        value = value,
        expiry = expiry?.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    )

fun createAlertTag(
    name: String,
    value: Boolean = true,
    expiry: LocalDateTime? = null
) =
    DeviceTag(
        name = name,
        value = value,
        expiry = expiry?.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    )


fun createTeamTag(
    teamId: String,
    type: SportTagPrefix,
    value: Boolean = true,
    expiry: LocalDateTime? = null
) =
    DeviceTag(
        name = "${type.subscribedPrefix}$teamId",
        value = value,
        expiry = expiry?.format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
    )
