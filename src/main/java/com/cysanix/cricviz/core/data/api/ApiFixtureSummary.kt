package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.FixtureSummary
import kotlinx.serialization.Serializable

/**
 * A fixture not yet started has no innings, so the list defaults to null.
 */
@Serializable
class ApiFixtureSummary(
    override val innings: List<ApiFixtureInnings>? = null
) : FixtureSummary
