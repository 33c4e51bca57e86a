package com.cysanix.bridge.core.data

import com.fasterxml.jackson.annotation.g1
import com.cysanix.bridge.core.data.models.BridgeApiForm
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.network2.core.models.NetworkResponse
import io.reactivex.internal.operators.observable.g

private suspend fun BridgeRepository.formBlock(
    response: NetworkResponse<BridgeApiForm>,
    sponsor: Sponsor
): ContentBlock.FormBlock {
    // The form's id doubles as its slug, so both fields always hold the same value.
    val form = ContentBlock.FormBlock(
        id = response.data.id,
        clientId = response.data.clientId,
        slug = response.data.id,
        // Builds the hero block from the form's hero media
        hero = response.data.heroMedia?.let {
            // Only the hero media and client id are passed; the other five arguments are left
            // null.
            g.S(it, null, null, null, null, null, response.data.clientId)
        },
        description = response.data.description,
        title = response.data.title,
        // Publish window strings are parsed into LocalDateTime values
        publishFrom = response.data.publishFrom?.let { g1.Q(it) },
        publishTo = response.data.publishTo?.let { g1.Q(it) },
        theme = response.data.theme,
        sponsor = sponsor
    )

    // Fonts load only after the block is built, and only when a theme exists; the function
    // suspends until that call returns.
    val theme = form.theme
    if (theme != null) {
        loadFormThemeFonts(listOf(theme))
    }

    return form
}
