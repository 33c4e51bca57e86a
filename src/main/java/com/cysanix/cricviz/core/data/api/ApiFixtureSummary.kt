package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.FixtureSummary
import kotlinx.serialization.Serializable

/**
 * Per-innings totals of a fixture; the innings list is required, though it may be empty.
 */
@Serializable
class ApiFixtureSummary(
    override val innings: List<ApiFixtureInnings>
) : FixtureSummary
