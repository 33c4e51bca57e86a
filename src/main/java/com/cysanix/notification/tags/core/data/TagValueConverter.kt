/*
 * Room calls fromValue when writing a tag and toValue when reading one, so true is stored as the
 * text true and the string a as "a" with its quotes.
 */
package com.cysanix.notification.tags.core.data

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * A tag's untyped value is stored as JSON text, so it reads back as the same kind of value
 * (true stays a Boolean, text stays a String; numbers come back as Double).
 */
class TagValueConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromValue(value: Any): String = gson.toJson(value)

    @TypeConverter
    fun toValue(json: String): Any = gson.fromJson(json, ObjectTypeToken().type)
}
