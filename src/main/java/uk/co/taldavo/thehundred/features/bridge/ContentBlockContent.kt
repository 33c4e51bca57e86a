package uk.co.taldavo.thehundred.features.bridge

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.core.text.HtmlCompat
import coil.compose.AsyncImage
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeComposeTheme
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ThemeRadiusSpec
import com.cysanix.bridge.ui.compose.blocks.ButtonBlockKt

/**
 * The compose content of a [ContentBlockView]: nothing while its state holds no block, else the
 * block in the Bridge theme with its block styles (recomposed whenever setPCB swaps the block).
 */
fun contentBlockContent(view: ContentBlockView): @Composable () -> Unit = {
    val block = view.blockState.value as ContentBlock?
    if (block != null) {
        val row: @Composable () -> Unit = { BlockRow(block) }
        BridgeComposeTheme(content = row)
    }
}

/** Draws one block as a list row: its image, title and text, or its button. */
@Composable
internal fun BlockRow(block: ContentBlock) {
    when (block) {
        is ContentBlock.ButtonBlock -> {
            val radius = BridgeTheme.LocalRadius.current as ThemeRadiusSpec
            ButtonBlockKt.ButtonBlock(radius, block, Modifier, null, currentComposer, 0, 12)
        }
        is ContentBlock.TextBlock -> Text(
            text = block.text?.let { if (block.isHtml) HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim() else it } ?: "",
            modifier = Modifier.fillMaxWidth()
        )
        is ContentBlock.HeroBlock -> ImageRow(block.imageUrl, block.title, block.summary)
        is ContentBlock.ImageBlock -> ImageRow(block.imageUrl, block.title, block.caption)
        else -> Unit
    }
}

@Composable
private fun ImageRow(imageUrl: String?, title: String?, text: String?) {
    Column(Modifier.fillMaxWidth()) {
        if (imageUrl != null) {
            AsyncImage(model = imageUrl, contentDescription = title, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
        if (title != null) Text(title)
        if (text != null) Text(text)
    }
}
