/*
 * Draws a Resource inside HundredTheme by passing a built Modifier, the resource and the holder's
 * listener, unchanged, on to g0.P.
 */
package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.layout.e1
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.c
import com.cysanix.network2.core.resource.Resource
import kotlin.reflect.g0
import uk.co.taldavo.thehundred.ui.theme.HundredTheme

@Composable
fun ResourceContentComposable(
    resource: Resource<Any?>,
    state: ItemViewHolder
) {
    HundredTheme.ProvideHundredTheme {
        g0.P(
            c.k0(e1.f(Modifier), 16f, 16f, 0f, 0f, 12),
            resource,
            state.listener
        )
    }
}
