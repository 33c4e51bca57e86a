/*
 * Resolves a font name to a File inside a fonts folder under a given directory. It also holds a
 * fixed list of four extensions (ttf, ttc, otf and xml), a dispatcher set and a font service
 * passed in at construction.
 */
package com.cysanix.fonts.core;

import com.belralin.icutils.utils.CoroutineDispatchers;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.gallery.ArticleQueryHelper;

import java.io.File;
import java.util.List;

public final class FontFileLocator {

    public static final List FONT_EXTENSIONS = kotlin.collections.CollectionsKt.listOf(new String[]{"ttf", "ttc", "otf", "xml"});

    public final CoroutineDispatchers icuUtils;

    public final FontService service;

    public final File fontsDir;


    public FontFileLocator(
                            CoroutineDispatchers icuUtils,
                            @org.jetbrains.annotations.NotNull FontService service,
                            File fontsDir) {
        Preconditions.checkParameter(service, "service");
        this.icuUtils = icuUtils;
        this.service = service;
        this.fontsDir = fontsDir;
    }

    @org.jetbrains.annotations.NotNull
    public final File getFontFile(@org.jetbrains.annotations.NotNull String fontName) {
        Preconditions.checkParameter(fontName, "fontName");
        // The path is joined by plain string concatenation and fontName is not normalised. For
        // fontsDir /data/app and fontName Serif.ttf the result is /data/app/fonts/Serif.ttf, and
        // building the File does not touch the disk.
        return new File(this.fontsDir + "/fonts/" + fontName);
    }
}
