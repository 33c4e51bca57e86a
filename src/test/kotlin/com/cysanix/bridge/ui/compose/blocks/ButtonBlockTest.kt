/*
 * Renders two button blocks inside the theme's style provider and checks both what they show and
 * which event each tap dispatches. Taps reach a recorder installed as the global EventDispatcher
 * handler. The handler found at construction is put back after each test, so later tests do not
 * see the recorder.
 */
package com.cysanix.bridge.ui.compose.blocks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.BridgeTheme
import com.cysanix.bridge.ui.compose.ComposeScreen
import com.cysanix.bridge.ui.compose.ContentBlockStates
import com.cysanix.bridge.ui.compose.DefaultRadiusSpec
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.PackedStyleValues
import com.cysanix.bridge.ui.compose.models.DeepLinkEvent
import com.cysanix.bridge.ui.compose.models.UiEvent
import com.cysanix.bridge.ui.compose.models.WebLinkEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ButtonBlockTest {
    private val dispatched = mutableListOf<UiEvent>()
    private val handler = EventDispatcher.eventHandler

    @After
    fun restoreHandler() {
        EventDispatcher.eventHandler = handler
    }

    @Suppress("UNCHECKED_CAST")
    private fun body(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

    @Test
    fun `button blocks show their titles in the theme's button style and open the deep link, else the web link`() {
        EventDispatcher.eventHandler = { event: UiEvent -> dispatched += event; true }
        // The fourth argument maps each title before it is shown, so 'Tickets' appears, and is
        // clicked, as 'TICKETS'.
        val style = BridgeButtonBlockStyle(RectangleShape, PackedStyleValues.argb(0xFF112233), TextStyle(), { s: String -> s.uppercase() }, PaddingValues())
        // The button style sits in the fifth slot, and every other block style is left null.
        val styles = ContentBlockStates(null, null, null, null, style, null, null, null, null, null, null, null)
        val blocks = listOf(
            ContentBlock.ButtonBlock("1", "c", "Tickets", "https://example.com/tickets", "app://tickets", null),
            ContentBlock.ButtonBlock("2", "c", "Shop", "https://example.com/shop", null, null),
        )
        val screen = ComposeScreen {
            BridgeTheme.ProvideStyles(styles, body {
                Column {
                    blocks.forEach { ButtonBlockKt.ButtonBlock(DefaultRadiusSpec.INSTANCE, it, Modifier, null, currentComposer, 0, 8) }
                }
            }, currentComposer, 0)
        }
        assertEquals(listOf("TICKETS", "SHOP"), screen.texts)
        screen.click("TICKETS")
        screen.click("SHOP")
        // The block with both links yields a DeepLinkEvent. The one whose deep link is null falls
        // back to a WebLinkEvent with its web link.
        assertEquals(listOf(DeepLinkEvent("app://tickets"), WebLinkEvent("https://example.com/shop")), dispatched)
    }
}
