/*
 * Downloads theme fonts concurrently, skipping repeated URLs and fonts whose file already exists
 * locally.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class LoadFonts(
    private val fonts: List<BridgeThemeFont>,
    private val repository: BridgeRepository
) {
    /**
     * Only the first font per URL is kept; file checks finish before any download starts, and
     * awaitAll rethrows the first failure.
     */
    suspend fun load(scope: CoroutineScope) =
        fonts.distinctBy { it.url }
            .filter { !repository.fontHelper.getFontFile(it.name).exists() }
            .map { scope.async { repository.loadThemeFont(it) } }
            .awaitAll()

}
