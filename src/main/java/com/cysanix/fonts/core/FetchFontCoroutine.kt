package com.cysanix.fonts.core

import kotlinx.coroutines.withContext

class FetchFontCoroutine(
    private val cache: FontFileLocator,
    private val url: String,
    private val fontName: String
) {

    /**
     * URLs whose last dot-separated part is not a supported extension return without downloading
     * or saving anything.
     */
    suspend fun fetch() {
        // Only fonts whose file extension is supported get downloaded
        url.split(".").lastOrNull()
            ?.takeIf { FontFileLocator.FONT_EXTENSIONS.contains(it) }
            ?.let {
                val font = cache.service.downloadFont(url)
                // The download runs on the caller's context; only the blocking file write moves to
                // the IO dispatcher of cache.icuUtils.
                withContext(cache.icuUtils.io) {
                    SaveFontCoroutine(
                        cache = cache,
                        fontName = fontName,
                        font = font
                    ).save()
                }
            }
    }
}
