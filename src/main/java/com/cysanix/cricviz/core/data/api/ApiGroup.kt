package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Group
import kotlinx.serialization.Serializable

/**
 * A points-table group; both fields default to null.
 */
@Serializable
class ApiGroup(
    override val name: String? = null,
    override val teams: List<ApiTeam>? = null,
) : Group
