/*
 * Builds the flat list of table rows for the adapter from the view state and submits it on the
 * main dispatcher. With no table, nothing is added and an empty list is submitted. Otherwise the
 * list is either a single divider, or a header followed by placeholder rows, or a header followed
 * by team rows, a last-updated line and any finals games. Once the adapter has committed the list,
 * the fragment's onTableItemsSubmitted runs.
 */
package uk.co.taldavo.thehundred.features.tables

import androidx.compose.foundation.text.g1
import com.cysanix.cricviz.core.domain.PointsTable
import com.belralin.icutils.utils.ResourceText
import kotlinx.coroutines.withContext
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun loadTableItems(
    state: TablesViewState, fragment: CompTableFragment, adapter: TableAdapter
) {
    val full = state.table
    val viewModel = fragment.viewModel
    val finals = state.finals as List<FixtureItem>
    val positionData = ArrayList<TableItem>()
    if (full != null) {
        if (g1.x0(full)) {
            positionData.add(TableDividerItem())
        } else {
            positionData.add(TableHeaderItem())
            if (g1.y0(full)) {
                positionData.addAll(Array(9) { TableLoadingItem() })
                // Index 4 places the divider after the header and the first three placeholder
                // rows.
                positionData.add(4, TableDividerItem("tables"))
            } else {
                positionData.addAll(
                    buildTableItems(full.data as PointsTable, null, TableDisplayMode.SHOW_ALL_TEAMS, viewModel::onTeamClicked))
                // Without this size check, the divider would land at the very end when three or
                // fewer team rows follow the header.
                if (positionData.size > 4) {
                    positionData.add(4, TableDividerItem("tables"))
                }
                // The date is the device's current day at the moment this list is built.
                positionData.add(
                    TableLastUpdateItem(
                        ResourceText(
                            R.string.tables_last_updated_text,
                            SimpleDateFormat("dd/MM", Locale.getDefault()).format(Date())
                        )
                    )
                )
                if (finals.isNotEmpty()) {
                    positionData.add(TableDividerItem("finals"))
                    // Each finals fixture adds two rows: a title carrying its start date, then the
                    // game card. A null startDate passes null as the title's format argument.
                    finals.map {
                        positionData.add(
                            TableFinalsTitleItem(
                                ResourceText(
                                    R.string.table_finals_title_text,
                                    it.startDate?.let { date ->
                                        com.fasterxml.jackson.annotation.g1.N(date, "EEEE dd MMMM")
                                    }
                                )
                            )
                        )
                        positionData.add(TableFinalsGameItem(it))
                    }
                }
            }
        }
    }
    // ListAdapter's submitList is called on the main thread, while the list itself was built in
    // whatever context this function was running in.
    withContext(fragment.dispatchers.mainDispatcher) {
        adapter.submitList(positionData) {
            fragment.onTableItemsSubmitted()
        }
    }
}
