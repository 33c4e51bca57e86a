/*
 * Writes a WidgetPosition with Java serialization into a byte array and reads it back.
 */
package com.pl.library.fdp.widgets.data.entities

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertTrue
import org.junit.Test

class WidgetPositionTest {

    @Test
    fun aPinnedPromoPositionGoesThroughJavaSerializationAndKeepsItsSide() {
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(WidgetPosition(Position.Bottom, true)) } }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).use { it.readObject() } as WidgetPosition
        // The subtype is checked with "is", so the check holds whether or not deserialization
        // returns the same Bottom instance.
        assertTrue(read.enabled && read.position is Position.Bottom)
    }
}
