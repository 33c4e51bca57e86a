package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Fixtures
import kotlinx.serialization.Serializable

/**
 * Defaults to null so a competition with no fixtures key still decodes.
 */
@Serializable
class ApiFixtures(
    override val matches: List<ApiMatch>? = null
) : Fixtures
