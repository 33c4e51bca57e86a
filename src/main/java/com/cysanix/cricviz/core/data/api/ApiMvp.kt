/*
 * Deserializes an Mvp whose only field, rank, must be present and non-null.
 */
package com.cysanix.cricviz.core.data.api

import com.cysanix.cricviz.core.domain.Mvp
import kotlinx.serialization.Serializable

@Serializable
internal class ApiMvp(
    override val rank: Int
) : Mvp
