package com.cysanix.fonts.core

/**
 * Downloads the font at [path] and saves it in the fonts folder under [fontFamily]; a path whose
 * extension is not a supported font type is skipped.
 */
suspend fun FontFileLocator.loadFontFile(path: String, fontFamily: String) =
    FetchFontCoroutine(cache = this, url = path, fontName = fontFamily).fetch()
