/*
 * Lists widget templates, each tied to the string it is serialized as.
 */
package com.pl.library.fdp.widgets.data.entities

enum class WidgetTemplate(internal val serializedValue: String) {
    Default(serializedValue = "default"),
    Template2(serializedValue = "template-2"),
    Unknown(serializedValue = "unknown");

    companion object {
        /**
         * Null gives Default; an unmatched string such as "template-3" gives Unknown, never null.
         */
        fun get(serializedValue: String?): WidgetTemplate {
            if (serializedValue == null) {
                return Default
            }
            return values().firstOrNull { it.serializedValue == serializedValue } ?: Unknown
        }
    }
}
