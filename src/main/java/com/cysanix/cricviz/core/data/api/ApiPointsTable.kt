package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.PointsTable
import kotlinx.serialization.Serializable

/**
 * Defaults to null so a table without groups still decodes.
 */
@Serializable
class ApiPointsTable(
    override val groups: List<ApiGroup>? = null
) : PointsTable
