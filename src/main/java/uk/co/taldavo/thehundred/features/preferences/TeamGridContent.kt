/*
 * Lays out the team picker as a vertical grid with a fixed column count: a full-width header, one
 * tile per team, and then a full-width location row. Tapping a tile calls viewModel.selectTeam,
 * while tapping the location row sets requestLocationState. The header's height is measured from
 * the grid itself after layout and is stored in a remembered state that the header reads.
 */
package uk.co.taldavo.thehundred.features.preferences

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeamGridContent(
    gridColumns: Int,
    teams: State<List<UserPrefsTeamItem>>,
    viewModel: ChooseTeamViewModel,
    requestLocationState: MutableState<Boolean>) {
    // Providing null for the overscroll configuration turns off the overscroll effect inside this
    // grid.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        val density = LocalDensity.current
        val headerHeight = remember { mutableStateOf(0.dp) }
        // After each layout, the grid's pixel height is converted to dp and written to
        // headerHeight; for example, 1920px at density 3 gives 640.dp. The header then fills the
        // whole visible grid, so the teams start below it. Before the first layout, the height is
        // 0.dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridColumns),
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    headerHeight.value = with(density) { coordinates.size.height.toDp() }
                }
                .fillMaxSize()
                .padding(horizontal = 16.dp)
        ) {
            // maxLineSpan makes this item cover all gridColumns cells on its own line.
            item(span = { GridItemSpan(maxLineSpan) }) {
                OnboardingHeaderItem(headerHeight)
            }
            // The list is read from teams.value, so a new list recomposes the grid, and each
            // tile's favourite mark mirrors team.selected.
            items(teams.value) { team ->
                TeamItem(
                    modifier = Modifier.clickable { viewModel.selectTeam(team) },
                    team = team,
                    isFavourite = team.selected,
                    isEnabled = true
                )
            }
            // The location row also spans the full line and sits after the last team tile.
            item(span = { GridItemSpan(maxLineSpan) }) {
                OnboardingItemContent(requestLocationState)
            }
        }
    }
}
