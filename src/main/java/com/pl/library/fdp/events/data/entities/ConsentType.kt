package com.pl.library.fdp.events.data.entities

/**
 * Represents a consent change.
 *
 * [serializedValue] is the compact stable form (e.g. `"GRANT"`).
 */
sealed class ConsentType(val serializedValue: String) {
    object Grant : ConsentType(TYPE_GRANT)
    object Revoke : ConsentType(TYPE_REVOKE)

    /**
     * These strings are the stored form of each consent type, so changing them breaks reading
     * records already written.
     */
    companion object {
        const val TYPE_GRANT = "GRANT"

        const val TYPE_REVOKE = "REVOKE"
    }
}
