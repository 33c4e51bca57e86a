package uk.co.taldavo.thehundred.features.tables

import com.cysanix.cricviz.core.domain.PointsTable
import uk.co.taldavo.thehundred.domain.Team

/** The table's display mode under the name the my-team screen uses. */
typealias TableFilter = TableDisplayMode

/**
 * The table builder of TableItemsKt with the parameter names its Kotlin callers use: the rows of
 * [table] shown as [filter] says around [team], each row's tap handing its team to
 * [chooseTeamCallback].
 */
@Suppress("UNCHECKED_CAST")
fun buildTableItems(
    table: PointsTable?,
    team: Team?,
    filter: TableFilter,
    chooseTeamCallback: (Team) -> Any?
): List<TableItem> = TableItemsKt.buildTableItems(table, team, filter, chooseTeamCallback) as List<TableItem>
