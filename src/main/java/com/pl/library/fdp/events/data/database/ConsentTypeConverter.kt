/*
 * Reading matches the stored string exactly, case included, and anything other than the two known
 * values throws IllegalArgumentException naming it, so a bad row fails at load.
 */
package com.pl.library.fdp.events.data.database

import com.pl.library.fdp.events.data.entities.ConsentType

/**
 * Stores a consent type as its serialised value ("GRANT" / "REVOKE").
 */
class ConsentTypeConverter {

    fun typeToString(type: ConsentType): String = type.serializedValue

    fun stringToType(value: String): ConsentType = when (value) {
        ConsentType.TYPE_GRANT -> ConsentType.Grant
        ConsentType.TYPE_REVOKE -> ConsentType.Revoke
        else -> throw IllegalArgumentException("Unknown consent type: $value")
    }
}
