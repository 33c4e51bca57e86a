/*
 * Loads one theme font file, reading its path from the font's url and its family from its name,
 * and reports the outcome as a Result.
 */
package com.cysanix.bridge.core.data

import com.cysanix.bridge.core.domain.models.BridgeThemeFont
import com.cysanix.fonts.core.loadFontFile

internal suspend fun BridgeRepository.loadThemeFont(font: BridgeThemeFont): Result<Unit> {
    // Any Throwable from loadFontFile becomes Result.failure, so callers must inspect the Result
    // rather than catch.
    return try {
        fontHelper.loadFontFile(path = font.url, fontFamily = font.name)
        Result.success(Unit)
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
