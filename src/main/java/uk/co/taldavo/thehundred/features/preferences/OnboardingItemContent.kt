/*
 * Provides two grid-item composables for the team grid: a header whose height comes from a shared
 * state, and a tappable location row that raises a flag. Both extend LazyGridItemScope, so they
 * can only be called inside a lazy grid's item block. The header reads its height state on each
 * recomposition, so whoever writes that state resizes the header. The location row only ever
 * writes true to its state, and whoever observes that state acts on the request.
 */
package uk.co.taldavo.thehundred.features.preferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.preferences.PreferencesTheme as HundredTheme

@Composable
fun LazyGridItemScope.OnboardingHeaderItem(
    headerHeight: MutableState<Dp>) {
    // Reading headerHeight.value here ties this item to the state, so a new height recomposes it;
    // while the value is still 0.dp the header takes no vertical space.
    OnboardingHeader(
        modifier = Modifier
            .height(headerHeight.value)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    )
}

@Composable
fun LazyGridItemScope.OnboardingItemContent(
    requestLocationState: MutableState<Boolean>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The gap keeps the location row apart from the item laid out above it.
        Spacer(modifier = Modifier.height(28.dp))
        // heightIn with a 48dp minimum keeps the touch area at least that tall even though the
        // icon is only 40dp; a tap just sets requestLocationState to true.
        Row(
            modifier = Modifier
                .heightIn(min = 48.dp)
                .clickable { requestLocationState.value = true }
        ) {
            // contentDescription is null, so accessibility services skip the icon and rely on the
            // text beside it.
            Image(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(id = R.string.onboarding_use_location_text),
                modifier = Modifier.fillMaxWidth(),
                style = HundredTheme.typography.body,
                color = HundredTheme.colors.textPrimary,
            )
        }
    }
}
