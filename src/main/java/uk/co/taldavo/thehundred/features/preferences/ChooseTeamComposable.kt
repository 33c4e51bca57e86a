/*
 * Draws the team chooser full screen inside the app theme, on the theme's background colour, using
 * the fragment's view model.
 */
package uk.co.taldavo.thehundred.features.preferences

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme as HundredTheme
import androidx.compose.ui.graphics.Color
import uk.co.taldavo.thehundred.ui.theme.LocalHundredColors

@Composable
internal fun ChooseTeamComposable(fragment: PreferencesFragment) {
    HundredTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = Color(LocalHundredColors.current.background.toULong())
        ) {
            with(fragment) {
                // Code 2 makes the content's action run the permission check and location lookup
                // in ChooseTeamFunction0.
                ChooseTeamContent(Modifier.fillMaxSize(), viewModel, ChooseTeamFunction0(this, 2))
            }
        }
    }
}
