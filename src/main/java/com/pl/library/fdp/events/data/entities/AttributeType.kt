/*
 * Compact type codes that AttributeType entries use as their serialised names.
 */
package com.pl.library.fdp.events.data.entities

const val PAYLOAD_ITEM_TYPE_STRING = "s"

const val PAYLOAD_ITEM_TYPE_LONG = "l"

const val PAYLOAD_ITEM_TYPE_BOOLEAN = "b"
