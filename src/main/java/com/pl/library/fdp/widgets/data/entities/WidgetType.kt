package com.pl.library.fdp.widgets.data.entities

enum class WidgetType(val serializedValue: String) {
    /**
     * Serialized values differ from constant names, so wire strings must go through get rather
     * than valueOf.
     */
    Promo("in-line-banner"),
    Interstitial("interstitial"),
    Popup("pop-up"),
    Pinned("pinned"),
    Unknown("unknown");

    companion object {
        // Falls back to Unknown when no type matches the serialized value.
        fun get(serializedValue: String?): WidgetType {
            for (value in values()) {
                if (value.serializedValue == serializedValue) {
                    return value
                }
            }
            return Unknown
        }
    }
}
