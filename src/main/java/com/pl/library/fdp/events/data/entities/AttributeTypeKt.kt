package com.pl.library.fdp.events.data.entities

/** Value type of an attribute, with its compact serialised name. */
enum class AttributeType(val serialisedName: String) {
    /**
     * Each serialisedName must differ from the others, or the type can't be recovered when read
     * back.
     */
    STRING(PAYLOAD_ITEM_TYPE_STRING),
    LONG(PAYLOAD_ITEM_TYPE_LONG),
    BOOLEAN(PAYLOAD_ITEM_TYPE_BOOLEAN)
}
