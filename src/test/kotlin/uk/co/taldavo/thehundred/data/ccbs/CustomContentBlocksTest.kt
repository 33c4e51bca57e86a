/*
 * Runs the home view model, obtained through the Hilt chain host, against the local backend's CMS
 * pages. It checks that each custom content block decodes into the class its customContentType
 * selects. The header, trending items, fixture ticket buttons and team DJ blocks are each read
 * from a CMS page. The last test decodes a raw article through the app's registered converter. It
 * shows that a known type becomes its data class and that an unknown type stays a JsonObject. The
 * local backend is started before every test so the view model's requests have a server to reach.
 */
package uk.co.taldavo.thehundred.data.ccbs

import androidx.lifecycle.ViewModelProvider
import com.belralin.icutils.utils.ViewUtils
import com.cysanix.bridge.core.BridgeCore
import com.cysanix.bridge.core.data.models.BridgeApiArticle
import com.cysanix.bridge.core.data.toDomainArticle
import com.cysanix.bridge.core.domain.models.ContentBlock
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.backend.LocalBackend
import uk.co.taldavo.thehundred.common.ChainHostActivity
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.domain.Venue
import uk.co.taldavo.thehundred.entities.DeepLink
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.WebLink
import uk.co.taldavo.thehundred.features.home.HomeViewModel
import uk.co.taldavo.thehundred.features.home.loadHeader
import uk.co.taldavo.thehundred.features.home.loadTrendingContent

/**
 * The CMS custom blocks (the real App, the local backend): each block decodes as the app's class
 * its customContentType names, so the home header, trending, fixture ticket buttons and team page
 * blocks read the CMS pages' content.
 */
@RunWith(RobolectricTestRunner::class)
class CustomContentBlocksTest {
    private lateinit var model: HomeViewModel

    @Before
    fun homeModel() {
        // The backend must be running before the view model is built; the asserted URLs show it
        // serves on localhost:18765.
        LocalBackend.start()
        val activity = Robolectric.buildActivity(ChainHostActivity::class.java).setup().get()
        // Getting the model through the provider means its repositories come from the app graph.
        model = ViewModelProvider(activity)[HomeViewModel::class.java]
    }

    @Test
    fun `the home header is the CMS header page's text and image`() = runBlocking {
        val header = model.loadHeader()
        assertEquals("Welcome to the season", header.text)
        assertEquals("http://localhost:18765/media/images/header.jpg", header.imageUrl)
        // When the CMS gives an image URL, the header has no local image resource.
        assertNull(header.imageResource)
    }

    @Test
    fun `trending lists the CMS trending items, each with its link`() = runBlocking {
        val items = model.loadTrendingContent()
        assertEquals(listOf("Final tickets", "Read the opener's report"), items.map { it.title })
        assertEquals("http://localhost:18765/media/images/t1-small.jpg", items[0].imageUrl)
        // A trending item's action type comes from its CMS link: the first is a web link, the
        // second a deep link.
        assertTrue(items[0].action is WebLink)
        assertTrue(items[1].action is DeepLink)
    }

    @Test
    fun `a fixture gets the buy-tickets button of the CMS fixtures page`() = runBlocking {
        // Fixtures are matched with venues parsed from the raw venues resource.
        val venues = Venue.getVenues(ViewUtils.readRawText(RuntimeEnvironment.getApplication().resources, R.raw.venues))
        val fixtures = model.loadFixturesState(venues).fixtures as List<FixtureItem>
        // single fails if fixture 9003 is missing or appears twice.
        val match3 = fixtures.single { it.id == "9003" }
        assertEquals("Buy tickets", match3.buyTicketsText)
        assertEquals("http://localhost:18765/ticketing/9003", match3.buyTicketsUrl)
        // Only fixture 9003 has a CMS ticketing entry; every other fixture gets a null ticket URL.
        assertTrue(fixtures.filter { it.id != "9003" }.all { it.buyTicketsUrl == null })
    }

    @Test
    fun `a team page lists its CMS DJ blocks`() = runBlocking {
        // Blocks are looked up by the team's CMS page id.
        val pages = model.contentRepository.getTeamDJBlocks(Team.BIRMINGHAM.pageId)
        assertEquals(listOf("a1"), pages.map { it.bridgePageId })
        assertEquals("Birmingham's walk-on songs", pages.single().name)
        assertEquals("Listen", pages.single().buttonText)
    }

    @Test
    fun `a custom block decodes by its customContentType, an unknown type as raw JSON`() {
        // Takes the converter the app's Retrofit instance would use, so the JSON goes through the
        // app's own type selection. The !! fails the test if no converter is given for
        // BridgeApiArticle.
        val converter = BridgeCore.json.responseBodyConverter(BridgeApiArticle::class.java, emptyArray(), BridgeCore.retrofit)!!
        // Every field of the article is present, null where allowed. The first custom block names
        // a type the app registers; the second names "another".
        val article = converter.convert("""
            {"id":"x","version":null,"language":null,"clientId":"c","publishDate":null,"url":null,"previewUrl":null,
             "blocked":false,"displayCategory":null,"source":null,"heroMedia":null,"readTimeMinutes":null,"slug":null,
             "author":null,"pinned":false,"auth":null,"content":[
             {"id":"k","contentType":"CUSTOM","customContentType":"4f05674d084d8fb9c7c0383e",
              "customContent":{"title_string":"Known","image_content":null}},
             {"id":"u","contentType":"CUSTOM","customContentType":"another","customContent":{"title_string":"Unknown"}}]}
        """.toResponseBody()) as BridgeApiArticle
        val blocks = article.toDomainArticle().blocks.filterIsInstance<ContentBlock.CustomContentBlock<*>>()
        // The known type decodes to TrendingContentApiItem with its title and a null image.
        assertEquals(TrendingContentApiItem("Known", null), blocks[0].customContent)
        // The unknown type stays raw JSON; a string primitive's toString keeps its quotes.
        assertEquals("\"Unknown\"", (blocks[1].customContent as JsonObject)["title_string"].toString())
    }
}
