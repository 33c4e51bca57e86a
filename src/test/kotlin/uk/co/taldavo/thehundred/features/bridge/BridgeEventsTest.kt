/*
 * Dispatches bridge events through EventDispatcher on the real main screen and checks what each
 * one opens. Poll, form and live blog events add a sheet to the main activity's fragment manager
 * under a class-name tag. The test reads that sheet's view model through a ViewModelProvider
 * scoped to the sheet, so it sees the same state the sheet shows. A gallery event instead starts
 * BridgeGalleryPreviewActivity, and the intent's extras carry the gallery and the tapped index.
 * Waits are conditions passed to settle.
 */
package uk.co.taldavo.thehundred.features.bridge

import androidx.lifecycle.ViewModelProvider
import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.bridge.ui.compose.ComposeScreen
import com.cysanix.bridge.ui.compose.EventDispatcher
import com.cysanix.bridge.ui.compose.PollState
import com.cysanix.bridge.ui.compose.gallery.GalleryImage
import com.cysanix.bridge.ui.compose.gallery.GalleryItem
import com.cysanix.bridge.ui.compose.models.OpenFormEvent
import com.cysanix.bridge.ui.compose.models.OpenLiveBlogEvent
import com.cysanix.bridge.ui.compose.models.OpenPollEvent
import com.cysanix.bridge.ui.compose.models.ViewGalleryEvent
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormSheet
import com.cysanix.bridge.ui.compose.sheets.forms.BridgeFormViewModel
import com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogFragment
import com.cysanix.bridge.ui.compose.sheets.liveblog.BridgeLiveBlogViewModel
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.taldavo.thehundred.RealAppTestBase

/** The bridge's UI events as an article's blocks dispatch them, handled by the main screen: the sheets and the gallery preview they open. */
@RunWith(RobolectricTestRunner::class)
class BridgeEventsTest : RealAppTestBase() {
    @Test
    fun `a poll event opens the poll sheet, which loads the poll by its id`() {
        val main = mainScreen()
        EventDispatcher.dispatch(OpenPollEvent(ContentBlock.PollBlock(id = "b1", clientId = "cricket-android", pollId = "p1", sponsor = null), "cricket-android"))

        fun sheet() = main.supportFragmentManager.findFragmentByTag(BridgeGalleryPreviewContent::class.java.canonicalName)
        // Because the sheet is the store owner, ViewModelProvider(it) returns the view model the
        // sheet already holds rather than a new one. The function yields null until the sheet is
        // added.
        fun state() = sheet()?.let { ViewModelProvider(it)[BridgePollViewModel::class.java].viewState.value }
        // The poll loads after the sheet opens, so the test settles until the state holds a poll,
        // not just until the sheet exists.
        settle(300) { state()?.poll != null }
        val state = state()!!
        assertTrue(sheet()!!.isAdded)
        assertEquals("p1", state.poll!!.pollId)
        assertEquals(listOf("Northern", "Birmingham"), state.poll!!.options!!.map { it.label })
        // Open, no vote yet, results at once (the poll has no results date).
        assertEquals(PollState.OPEN_SHOW_RESULTS_NOT_VOTED, state.state)
    }

    @Test
    fun `a gallery event starts the gallery preview with the gallery, on the tapped image`() {
        val main = mainScreen()
        // Two image blocks, i1 and i2, with the captions "Image i1" and "Image i2"; the second is
        // the tapped one, so the preview should open at index 1.
        val images = listOf("i1", "i2").map { ContentBlock.ImageBlock(it, "c", "Image $it", null, "http://localhost/$it.png", null, null, null, false, null) }
        EventDispatcher.dispatch(ViewGalleryEvent(ContentBlock.GalleryBlock("g1", "c", images, "Gallery", ContentBlock.GalleryBlock.GalleryType.CAROUSEL, null), images[1]))

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BridgeGalleryPreviewActivity::class.java.name, intent.component!!.className)
        // The default of -1 makes a missing extra fail the test instead of passing as 0.
        assertEquals(1, intent.getIntExtra("INITIAL_IMAGE_INDEX_KEY", -1))
        val item = intent.getParcelableExtra<GalleryItem>("GALLERY_ITEM_KEY")!!
        assertEquals(listOf("i1", "i2"), item.images.map { (it as GalleryImage).id })

        // The preview draws in the theme's gallery preview style, on the tapped image.
        val preview = Robolectric.buildActivity(BridgeGalleryPreviewActivity::class.java, intent).setup().get()
        // The counter reads position over count, so index 1 of two images shows as "2 / 2"; the
        // test settles until that text is drawn before checking the title and caption.
        settle(100) { "2 / 2" in ComposeScreen(preview).texts }
        assertTrue(ComposeScreen(preview).texts.toString(), ComposeScreen(preview).texts.containsAll(listOf("Gallery", "Image i2", "2 / 2")))
    }

    @Test
    fun `a signed-in vote from the poll sheet counts the option and marks it chosen`() {
        val main = mainScreen()
        signIn(main)
        EventDispatcher.dispatch(OpenPollEvent(ContentBlock.PollBlock(id = "b1", clientId = "cricket-android", pollId = "p1", sponsor = null), "cricket-android"))
        val sheet = { main.supportFragmentManager.findFragmentByTag(BridgeGalleryPreviewContent::class.java.canonicalName)!! }
        val state = { ViewModelProvider(sheet())[BridgePollViewModel::class.java].viewState.value }
        // This looks the sheet up directly, because the sheet lambda above uses !! and would throw
        // while the sheet is not yet added.
        settle(300) { main.supportFragmentManager.findFragmentByTag(BridgeGalleryPreviewContent::class.java.canonicalName) != null && state().poll != null }
        // The vote count before voting is kept so that the assert after the tap can expect exactly
        // one more.
        val before = state().poll!!.options!!.first { it.label == "Birmingham" }.votes

        // The option must be composed in the sheet's view before ComposeScreen can click it by its
        // text.
        settle(50) { "Birmingham" in ComposeScreen(sheet().requireView()).texts }
        ComposeScreen(sheet().requireView()).click("Birmingham")
        settle(300) { state().selectedOption != null }
        assertEquals("Birmingham", state().selectedOption!!.label)
        assertEquals(before + 1, state().poll!!.options!!.first { it.label == "Birmingham" }.votes)
        // The poll has no results date: the results show at once.
        assertEquals(PollState.OPEN_SHOW_RESULTS_HAS_VOTED, state().state)
    }

    @Test
    fun `a form event opens the form sheet, whose page holds the form`() {
        val main = mainScreen()
        EventDispatcher.dispatch(OpenFormEvent(ContentBlock.FormBlock(id = "b2", clientId = "cricket-android", formId = "f1", sponsor = null), "cricket-android"))

        fun sheet() = main.supportFragmentManager.findFragmentByTag(BridgeFormSheet::class.java.canonicalName)
        // The form's page is the url field of the form view model's state, and its text holds the
        // form element checked below.
        fun page() = sheet()?.let { ViewModelProvider(it)[BridgeFormViewModel::class.java].state.value.url }
        settle(300) { page() != null }
        assertTrue(sheet()!!.isAdded)
        // The page text is passed as the assert message, so a failure prints the page that was
        // built.
        assertTrue(page(), page()!!.contains("""<belralin-forms id="f1" client-id="cricket-android""""))
        // Signed out, there is no token to hand the form.
        assertFalse(page(), page()!!.contains("access-token"))
    }

    @Test
    fun `a live blog event opens the live blog sheet, whose page holds the live blog`() {
        val main = mainScreen()
        EventDispatcher.dispatch(OpenLiveBlogEvent(ContentBlock.LiveBlogBlock(id = "b3", clientId = "cricket-android", liveBlogId = "l1"), "cricket-android"))

        fun sheet() = main.supportFragmentManager.findFragmentByTag(BridgeLiveBlogFragment::class.java.canonicalName)
        // As with the form, the live blog's page text is read from its view model, here from
        // urlToLoad.
        fun page() = sheet()?.let { ViewModelProvider(it)[BridgeLiveBlogViewModel::class.java].state.value.urlToLoad }
        settle(300) { page() != null }
        assertTrue(sheet()!!.isAdded)
        assertTrue(page(), page()!!.contains("""<belralin-live-blog id="l1" client-id="cricket-android""""))
        assertFalse(page(), page()!!.contains("access-token"))
    }
}
