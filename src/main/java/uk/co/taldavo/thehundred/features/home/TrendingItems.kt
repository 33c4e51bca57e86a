/*
 * Draws the home list's trending strip with Compose. TrendingItems pulls the entries out of a
 * resource and picks one of three outcomes: a horizontal row of TrendingCard composables, a
 * centred spinner, or nothing at all. Every card reports its item's action to the one onItemClick
 * callback it is given.
 */
package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.cysanix.network2.core.resource.Resource
import com.cysanix.network2.core.resource.isLoading
import uk.co.taldavo.thehundred.entities.Action
import uk.co.taldavo.thehundred.ui.theme.ProvideHundredTheme
import uk.co.taldavo.thehundred.entities.TrendingItem as TrendingEntry

/**
 * The home list's trending strip: a row of the trending items (image and title); tapping one
 * hands its link to [onItemClick]. While the items load, a spinner; with none, nothing.
 */
@Composable
fun TrendingItems(resource: Resource<*>, onItemClick: (Action) -> Unit) {
    // Data that is null or not a List gives an empty list, and elements of other types are
    // dropped, so an unexpected payload falls through to the spinner or to nothing.
    val items = (resource.data as? List<*>)?.filterIsInstance<TrendingEntry>().orEmpty()
    ProvideHundredTheme {
        // Entries win over the loading flag: a resource that is loading but already carries
        // entries shows them, not a spinner.
        if (items.isNotEmpty()) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                items(items) { item -> TrendingCard(item, onItemClick) }
            }
        } else if (resource.isLoading()) {
            // Reached only with no entries while loading; an empty resource that is finished or
            // failed composes nothing, so the strip takes no height.
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

/** One trending item; an item without a link is not tappable. */
@Composable
private fun TrendingCard(item: TrendingEntry, onItemClick: (Action) -> Unit) {
    // Read once so the enabled flag and the click handler see the same value.
    val action = item.action
    Column(
        Modifier
            .width(140.dp)
            .clickable(enabled = action != null) { action?.let(onItemClick) }
    ) {
        // The image is cropped to fill the 140 by 80 dp box, whatever its own aspect ratio.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.title,
            modifier = Modifier.fillMaxWidth().height(80.dp),
            contentScale = ContentScale.Crop,
        )
        Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 4.dp))
    }
}
