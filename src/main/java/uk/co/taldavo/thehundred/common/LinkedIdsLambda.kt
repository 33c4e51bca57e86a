/*
 * Serves as a one-argument function whose behaviour depends on type. Types 0 to 5 configure a
 * LinkedIdsParamBuilder with value as an id under a cricket player or match source system. Type 6
 * returns value, and any other type tests whether a TicketItem's id equals value.
 */
package uk.co.taldavo.thehundred.common

import com.cysanix.bridge.core.domain.models.BridgeLinkedIdsOperator
import com.cysanix.bridge.core.domain.models.LinkedIdsParamBuilder
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.TicketItem
import uk.co.taldavo.thehundred.features.match.StringIdSourceAppender
import uk.co.taldavo.thehundred.features.match.StringIdSourceAppenderAltTwo
import uk.co.taldavo.thehundred.features.match.stats.StringIdSourceAppenderAltThree
import uk.co.taldavo.thehundred.features.player.SourceSystemIdAdder
import uk.co.taldavo.thehundred.features.player.SourceSystemIdBuilder

class LinkedIdsLambda(
    private val value: String,
    private val type: Int
) : (Any) -> Any {
    /**
     * The argument is cast first, so an argument of the wrong class throws ClassCastException; for
     * types 0 to 5 the result is Unit from buildLinkedIds.
     */
    override fun invoke(p1: Any): Any = when(type) {
        0 -> buildLinkedIds(p1 as LinkedIdsParamBuilder)
        1 -> buildLinkedIds(p1 as LinkedIdsParamBuilder)
        2 -> buildLinkedIds(p1 as LinkedIdsParamBuilder)
        3 -> buildLinkedIds(p1 as LinkedIdsParamBuilder)
        4 -> buildLinkedIds(p1 as LinkedIdsParamBuilder)
        5 -> buildLinkedIds(p1 as LinkedIdsParamBuilder)
        // The stat is only cast; the result is value itself.
        6 -> (p1 as PlayerStat).let { value }
        else -> (p1 as TicketItem).let { it.ticketItemId == value }
    }

    /**
     * Every type except 3 sets the OR operator first, while type 3 leaves the builder's operator
     * as it was; a direct call with type 6 or above takes the last branch.
     */
    fun buildLinkedIds(builder: LinkedIdsParamBuilder) {
        when(type) {
            0 -> builder.let {
                it.withOperator(BridgeLinkedIdsOperator.OR)
                // Only type 0 adds the id through an inline block; the other types pass an
                // appender object built from value.
                it.addSourceSystem("CRICVIZ_CRICKET_PLAYER") {
                    addId(value)
                }
            }
            1 -> builder.let {
                it.withOperator(BridgeLinkedIdsOperator.OR)
                it.addSourceSystem("CRICVIZ_CRICKET_MATCH", StringIdSourceAppender(value))
            }
            2 -> builder.let {
                it.withOperator(BridgeLinkedIdsOperator.OR)
                it.addSourceSystem("CRICVIZ_CRICKET_MATCH", StringIdSourceAppenderAltTwo(value))
            }
            3 -> builder.let {
                it.addSourceSystem("CRICVIZ_CRICKET_MATCH", StringIdSourceAppenderAltThree(value))
            }
            4 -> builder.let {
                it.withOperator(BridgeLinkedIdsOperator.OR)
                it.addSourceSystem("CRICVIZ_CRICKET_PLAYER", SourceSystemIdAdder(value))
            }
            else -> builder.let {
                it.withOperator(BridgeLinkedIdsOperator.OR)
                it.addSourceSystem("CRICVIZ_CRICKET_PLAYER", SourceSystemIdBuilder(value))
            }
        }
    }
}
