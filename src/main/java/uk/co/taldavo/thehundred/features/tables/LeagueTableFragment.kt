/*
 * Gives the table pager the names the rest of the app reads it by. It also reads each competition
 * entry of the build's team config as a pager item, through a serializer that goes by way of a
 * private serializable shape.
 */
package uk.co.taldavo.thehundred.features.tables

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import uk.co.taldavo.thehundred.entities.TablePagerItem

/** The league table screen the main navigation opens: the pager of competition tables. */
typealias LeagueTableFragment = TablesFragment

/** The competitions of the pager by their remote-config key, as the tab titles read them. */
val TablesFragment.competitions: Map<String, TablePagerItem>
    get() = teamsByName

/**
 * A competition entry of BuildConfig.TEAMS (`{"compId":1,"isWomen":false}`), read as the pager's
 * TablePagerItem.
 */
internal object Team {
    @Serializable
    private class Entry(val compId: Int, val isWomen: Boolean)

    /**
     * Converts between the pager item and Entry in both directions, so the JSON fields are exactly
     * those of Entry.
     */
    private object PagerItemSerializer : KSerializer<TablePagerItem> {
        /**
         * Reuses Entry's descriptor, so a format sees the same two-field structure whether it is
         * encoding or decoding.
         */
        override val descriptor = Entry.serializer().descriptor

        override fun serialize(encoder: Encoder, value: TablePagerItem) =
            encoder.encodeSerializableValue(Entry.serializer(), Entry(value.compId, value.isWomen))

        override fun deserialize(decoder: Decoder): TablePagerItem =
            decoder.decodeSerializableValue(Entry.serializer()).let { TablePagerItem(it.compId, it.isWomen) }
    }

    fun serializer(): KSerializer<TablePagerItem> = PagerItemSerializer
}
