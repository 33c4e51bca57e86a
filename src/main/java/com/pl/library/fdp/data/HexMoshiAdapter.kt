package com.pl.library.fdp.data

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Turns "rgba(r, g, b, a)" or any Color.parseColor string into "#aarrggbb"; unreadable or null
 * input gives "#00000000".
 */
class HexMoshiAdapter {
    @HexColor
    @FromJson
    fun fromJson(rgba: String?): String {
        val color = if (rgba == null) {
            0
        } else {
            try {
                val rgbValues = rgba.substringAfter("(").substringBeforeLast(")").split(",")
                    .map { valueStr -> valueStr.trim() }
                val red = rgbValues[0].toInt()
                val green = rgbValues[1].toInt()
                val blue = rgbValues[2].toInt()
                // Alpha arrives as a 0..1 fraction; 0.5 * 255 = 127.5 truncates to 127 (0x7f).
                val alpha = (rgbValues[3].toFloat() * 255).toInt()
                Color.argb(alpha, red, green, blue)
            } catch (e: Exception) {
                // Falls back to hex or named colours when the rgba form fails, e.g. "#FF0000".
                try {
                    Color.parseColor(rgba)
                } catch (e: Exception) {
                    0
                }
            }
        }

        // Padded to eight digits so alpha below 0x10 keeps its leading zeros.
        return String.format("#%08x", color)
    }

    @ToJson
    fun toJson(@HexColor rgba: String): String {
        return rgba
    }
}
