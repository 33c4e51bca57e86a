/*
 * Builds the team picker's Compose content and its helpers. ChooseTeamContent collects the view
 * model's state, marks the current team in the team list and hands the list, the view model and a
 * location-request flag to TeamGridContent. Setting that flag to true starts an effect. The effect
 * runs the location lookup at once, or hands off to RequestPermissionEffect when coarse location
 * is not yet granted. A granted permission result also runs the lookup. TeamItem and
 * OnboardingHeader draw through PreferencesTheme, which reads the app theme's composition locals
 * and converts its colours to Compose colours.
 */
package uk.co.taldavo.thehundred.features.preferences

import android.Manifest
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.belralin.icutils.utils.CoroutineDispatchers
import com.cysanix.network2.core.resource.Resource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineDispatcher
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.entities.UserPrefsTeamItem
import uk.co.taldavo.thehundred.ui.theme.HundredColors
import uk.co.taldavo.thehundred.ui.theme.HundredTheme as AppTheme
import uk.co.taldavo.thehundred.ui.theme.HundredTypography

/**
 * The team picker: the grid of the loaded teams (the current team marked), its header and the
 * location prompt. A tap on the prompt asks for the location permission when it is not granted
 * yet, then runs [requestLocation], the fragment's location lookup.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun ChooseTeamContent(modifier: Modifier, viewModel: ChooseTeamViewModel, requestLocation: () -> Any?) {
    val state by viewModel.state.collectAsState()
    val current = state.currentTeam
    // Only items whose id equals the current team's id are marked, so with no current team none
    // are marked, and without loaded data the list is empty. rememberUpdatedState keeps one State
    // object across recompositions, so the grid always reads the newest list.
    val teams = rememberUpdatedState(
        (state.teams?.data ?: listOf()).map { it.withSelected(it.id == current?.id) }
    )
    // This flag is handed to the grid below. It survives recomposition but not a configuration
    // change.
    val requestLocationState = remember { mutableStateOf(false) }
    // Only a granted result runs the lookup; a denial does nothing here.
    val permissionState = rememberPermissionState(Manifest.permission.ACCESS_COARSE_LOCATION) { granted ->
        if (granted) requestLocation()
    }
    // The effect is keyed on the flag's value, so it restarts each time the flag flips. While the
    // flag is false, the effect does nothing.
    LaunchedEffect(requestLocationState.value) {
        if (requestLocationState.value) {
            if (permissionState.status.isGranted) {
                // The flag is reset before the lookup so that the next true value changes the key
                // and restarts the effect. Without the reset, a second request would leave the key
                // unchanged and nothing would run.
                requestLocationState.value = false
                requestLocation()
            } else {
                // On this path the flag stays true and is passed on together with the permission
                // state.
                RequestPermissionEffect(permissionState, requestLocationState)
            }
        }
    }
    Box(modifier = modifier) {
        TeamGridContent(GRID_COLUMNS, teams, viewModel, requestLocationState)
    }
}

/**
 * The team grid has two columns.
 */
private const val GRID_COLUMNS = 2

/** The same team item with the given selection. */
private fun UserPrefsTeamItem.withSelected(selected: Boolean) =
    if (selected == this.selected) this
    else UserPrefsTeamItem(id, name, teamName, crest, background, mensTeamOptaId, womensTeamOptaId, selected, order)

/**
 * One team cell: the team's background and crest with its name, framed when it is the chosen
 * team. The item without a team (no crest) offers no favourite team.
 */
@Composable
fun TeamItem(modifier: Modifier, team: UserPrefsTeamItem, isFavourite: Boolean, isEnabled: Boolean) {
    // The favourite cell gets a 3 dp primary-colour border. The others get a transparent border of
    // the same width, so all cells keep the same size.
    val frame = if (isFavourite) PreferencesTheme.colors.primary else Color.Transparent
    // Cells are square because of aspectRatio 1. Disabled cells are drawn at 38% opacity.
    Box(
        modifier = modifier
            .padding(4.dp)
            .aspectRatio(1f)
            .border(3.dp, frame)
            .alpha(if (isEnabled) 1f else 0.38f),
        contentAlignment = Alignment.Center
    ) {
        // The background and the crest are drawable resource ids; a null one is simply not drawn.
        team.background?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            team.crest?.let {
                Image(painter = painterResource(id = it), contentDescription = null, modifier = Modifier.size(64.dp))
            }
            // A team without a teamName shows the no-team text.
            Text(
                text = stringResource(id = team.teamName ?: R.string.onboarding_no_team),
                modifier = Modifier.padding(8.dp),
                style = PreferencesTheme.typography.body,
                color = PreferencesTheme.colors.textPrimary,
                textAlign = TextAlign.Center
            )
        }
    }
}

/** The grid's header: what the screen asks for. */
@Composable
fun OnboardingHeader(modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(
            text = stringResource(id = R.string.select_team_title),
            modifier = Modifier.fillMaxWidth(),
            style = PreferencesTheme.typography.title2,
            color = PreferencesTheme.colors.textPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/** The app theme's values as these composables read them (colours as compose colours). */
object PreferencesTheme {
    /**
     * This getter reads the composition local at each use, so it follows the nearest provided
     * theme. It is read-only composable and only reads, never writes.
     */
    val typography: HundredTypography
        @Composable @ReadOnlyComposable get() = AppTheme.LocalHundredTypography.current

    /**
     * Each read builds a new PreferencesColors from the current theme colours.
     */
    val colors: PreferencesColors
        @Composable @ReadOnlyComposable get() = PreferencesColors(AppTheme.LocalHundredColors.current)
}

class PreferencesColors(colors: HundredColors) {
    /**
     * The theme's stored values are turned into Compose colours with toULong.
     */
    val primary = Color(colors.primary.toULong())
    val textPrimary = Color(colors.textPrimary.toULong())
}

/** The state with the given teams and/or current team. */
fun PreferencesViewState.copy(
    teams: Resource<List<UserPrefsTeamItem>>? = this.teams,
    currentTeam: UserPrefsTeamItem? = this.currentTeam
) = PreferencesViewState(teams, currentTeam)

/** The one-off screen effects (toasts, resets) run on the main dispatcher. */
val CoroutineDispatchers.effectDispatcher: CoroutineDispatcher
    get() = main

/** The snackbar helper in the form the fragment's lambdas call it, on the fragment. */
fun Fragment.showSnackbarInFragment(message: String) =
    com.belralin.icutils.utils.showSnackbarInFragment(this, message)
