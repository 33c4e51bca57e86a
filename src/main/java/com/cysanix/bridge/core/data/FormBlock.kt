/*
 * Builds a form content block from a form response, then loads fonts for the block's theme before
 * returning it. The block is built first, and the theme is read back from it, so the fonts loaded
 * match what the block carries. Font loading suspends, so the block is returned only after the
 * loader finishes, and it is skipped when no theme is set.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.data.models.BridgeApiForm
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.core.domain.models.Sponsor
import com.cysanix.network2.core.models.NetworkResponse

internal suspend fun BridgeRepository.formBlock(
    response: NetworkResponse<BridgeApiForm>,
    sponsor: Sponsor?
): ContentBlock.FormBlock {
    val form = ContentBlock.FormBlock(
        id = response.data.id,
        clientId = response.data.clientId,
        formId = response.data.id,
        // Builds the hero block from the form's hero media
        heroMedia = response.data.heroMedia?.let {
            // Only the client id is supplied; the five other arguments are passed as null.
            it.toHeroBlock(null, null, null, null, null, response.data.clientId)
        },
        description = response.data.description,
        title = response.data.title,
        // Publish window strings are parsed into LocalDateTime values
        publishFrom = response.data.publishFrom?.let { it.toLocalDateTime() },
        publishTo = response.data.publishTo?.let { it.toLocalDateTime() },
        theme = response.data.theme,
        sponsor = sponsor
    )

    val theme = form.theme
    if (theme != null) {
        // The single theme is wrapped in a list because the loader takes a list of themes.
        loadFormThemeFonts(listOf(theme))
    }

    return form
}
