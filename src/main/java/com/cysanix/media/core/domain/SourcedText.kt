/*
 * Only text may be null; source system and id are non-null.
 */
package com.cysanix.media.core.domain

/**
 * A piece of text plus the system it came from and its id there.
 */
interface SourcedText {
    val sourceSystem: String

    val sourceSystemId: String

    val text: String?
}
