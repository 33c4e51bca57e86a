/*
 * Builds the shared jsonConverter once, when the class loads, from the app-wide serializer in
 * JsonHolder.
 */
package com.cysanix.network2.core.utils;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.utils.json.JsonHolder;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.b;
import com.jakewharton.retrofit2.converter.kotlinx.serialization.d;

import java.util.regex.Pattern;

import kotlinx.serialization.json.s;

import okhttp3.d0;

public abstract class JsonConverters {

    public static final b jsonConverter;

    static {
        s parser = JsonHolder.json;
        Pattern pattern = d0.d;
        // The media type is parsed from the application/json text and passed with the wrapped
        // serializer.
        d0 mediaType = Preconditions.toMediaType("application/json");
        jsonConverter = new b(mediaType, new d(parser));
    }
}
