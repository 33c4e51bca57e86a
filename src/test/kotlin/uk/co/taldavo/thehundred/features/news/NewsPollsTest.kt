/*
 * The tests post events on the app's EventBus or click views of the main activity, call settle,
 * and then read the shown screen's state. That state may be view model state, Compose texts, a
 * shadowed WebView or a started intent. The expected ids and texts are those the backend returns
 * through the base class. The longer flows pass settle a count and a condition to wait for
 * asynchronous loads. Order matters within a test: sign-in comes before a vote, and the app goes
 * to the background before the game's url is loaded.
 */
package uk.co.taldavo.thehundred.features.news

import androidx.lifecycle.ViewModelProvider
import com.cysanix.bridge.ui.compose.ComposeScreen
import com.cysanix.bridge.ui.compose.sheets.polls.BridgePollViewModel
import com.cysanix.network2.core.resource.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import uk.co.taldavo.thehundred.R
import com.cysanix.video2.brightcove.BrightcoveVideoActivity
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.common.BackPressedEvent
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.RefreshEvent
import uk.co.taldavo.thehundred.features.bridge.BridgeGalleryPreviewContent
import uk.co.taldavo.thehundred.features.fixtures.FixtureFilterAdapter
import uk.co.taldavo.thehundred.features.more.MoreFragment
import uk.co.taldavo.thehundred.features.polls.PollsFragment
import uk.co.taldavo.thehundred.common.WebViewFragment
import uk.co.taldavo.thehundred.common.WebViewProvider
import uk.co.taldavo.thehundred.common.WebViewScreenEvent

/**
 * The news and polls screens as the app's bus opens them (the real App, the local backend's
 * Bridge CMS): the news of a category with the categories as filters, the filter dialog, paging;
 * the polls list; the web view screen.
 */
@RunWith(RobolectricTestRunner::class)
class NewsPollsTest : RealAppTestBase() {
    /**
     * Null while the articles or their data are not loaded, so comparing it with a list fails in
     * that case too.
     */
    private fun NewsFragment.articleIds() = viewModel.state.value.articles?.data?.map { it.id }

    @Test
    fun `a news event opens its category's news, the filter dialog changes the category`() {
        val main = mainScreen()
        EventBus.post(NewsScreenEvent("video"))
        settle()

        val news = main.shown() as NewsFragment
        // The double bang fails the test at once if the filters are not built after settling.
        val filters = news.viewModel.state.value.filters!!
        // "All" first, then the site's categories by name; the event's category is the checked one.
        assertEquals(listOf(null, "News", "Video"), filters.map { it.name })
        // Exactly one filter is checked, the one whose feed id matches the event's.
        assertEquals(listOf("video"), filters.filter { it.checked }.map { it.feedId })
        assertEquals(listOf("v1"), news.articleIds())

        // A RoboMenuItem with the filter id stands in for a tap on the toolbar menu item.
        news.onOptionsItemSelected(RoboMenuItem(R.id.newsMenuFilter))
        settle()
        // The dialog is looked up by tag in the news fragment's child fragment manager; the cast
        // fails if another fragment holds that tag.
        val dialog = news.childFragmentManager.findFragmentByTag("CompFilterDialog") as FixtureFilterDialogFragment
        val adapter = dialog.viewBinding.dialogRecycler.adapter as FixtureFilterAdapter
        assertEquals(filters, adapter.currentList)
        // By the order asserted above, index 1 is the "News" filter; choosing it should make
        // "news" the only checked feed and reload the articles.
        adapter.onFilterChanged(filters[1])
        settle()
        assertEquals(listOf("news"), news.viewModel.state.value.filters!!.filter { it.checked }.map { it.feedId })
        assertEquals(listOf("a3", "a2", "a1"), news.articleIds())
    }

    @Test
    // The backend lists the newest first.
    fun `the news screen event opens all news, and a further page that adds nothing ends the paging`() {
        val main = mainScreen()
        EventBus.post(RefreshEvent.INSTANCE)
        settle()

        val news = main.shown() as NewsFragment
        // The default filter has a null name (see the first filter list), so it is identified by
        // its string resource.
        assertEquals(listOf(R.string.news_filter_default), news.viewModel.state.value.filters!!.filter { it.checked }.map { it.nameRes })
        assertEquals(listOf("lv1", "a3", "a2", "v1", "a1"), news.articleIds())

        // Asks for a further page after the first one; the list stays the same and endReached
        // turns true.
        news.viewModel.loadMore()
        settle()
        assertEquals(listOf("lv1", "a3", "a2", "v1", "a1"), news.articleIds())
        assertTrue(news.viewModel.endReached)
    }

    @Test
    fun `the polls events open the polls screen with the site's polls loaded`() {
        val main = mainScreen()
        EventBus.post(AddToCalendarAction.POLLS)
        settle()
        val polls = main.shown() as PollsFragment
        assertEquals(Status.SUCCESS, polls.viewModel.state.value.polls?.status)

        EventBus.post(BackPressedEvent.INSTANCE)
        settle()
        // Checks that the polls screen is still shown after the back event.
        assertTrue(main.shown() is PollsFragment)
    }

    @Test
    fun `a video in the news list opens the video screen, which plays the catalog's video with its name and clock`() {
        val main = mainScreen()
        main.viewBinding.bottomNavigationView.selectedItemId = R.id.nav_more
        settle()
        (main.shown() as MoreFragment).binding.moreNewsVideo.performClick()
        // Repeats until the video title is among the Compose texts or the count runs out; "==
        // true" treats a null result, with another fragment shown, as false.
        settle(300) { (main.shown() as? NewsFragment)?.let { "Highlights: Match 1" in ComposeScreen(it.requireView()).texts } == true }
        ComposeScreen(main.shown()!!.requireView()).click("Highlights: Match 1")

        var intent: android.content.Intent? = null
        // Waits for the next started activity and keeps its intent for the checks and the player
        // below.
        settle(300) { shadowOf(main).nextStartedActivity?.also { intent = it } != null }
        assertEquals(BrightcoveVideoActivity::class.java.name, intent!!.component!!.className)
        assertEquals("bc1", intent!!.getStringExtra("VIDEO_ID_KEY"))

        // setup runs the player activity from the captured intent through to resumed.
        val player = Robolectric.buildActivity(BrightcoveVideoActivity::class.java, intent).setup().get()
        // Reads the text of playerView's first child, which this test expects to be a TextView.
        val shown = { (player.findViewById<android.view.ViewGroup>(R.id.playerView).getChildAt(0) as android.widget.TextView).text.toString() }
        settle(300) { shown().startsWith("Match 1: the highlights") }
        // Gives playback time to move the clock past zero.
        settle(25)
        // The title, a newline, then an elapsed time of 0:01 to 0:09 out of 1:35, such as "Match
        // 1: the highlights\n0:03 / 1:35"; the shown text is the failure message.
        assertTrue(shown(), Regex("""Match 1: the highlights\n0:0[1-9] / 1:35""").matches(shown()))
    }

    @Test
    fun `the polls list shows the sponsored polls, a tapped one opens its sheet and takes a signed-in vote, and the list pulled down shows it`() {
        val main = mainScreen()
        // The vote later in this test is expected to count, so the user signs in before the polls
        // screen opens.
        signIn(main)
        (main.shown() as MoreFragment).binding.morePolls.performClick()
        settle(300) { (main.shown() as? PollsFragment)?.let { "Who was the player of the month?" in ComposeScreen(it.requireView()).texts } == true }
        val polls = main.shown() as PollsFragment
        fun list() = ComposeScreen(polls.requireView())
        // Before the vote, the option's share reads "0%"; on failure the message lists every text
        // on screen.
        assertTrue(list().texts.toString(), list().texts.containsAll(listOf("Who was the player of the month?", "Catch of the week", "Amy Lowe", "0%")))
        assertTrue(list().texts.none { it == "Who wins the final?" })

        list().click("Who was the player of the month?")
        // The sheet is the fragment tagged with BridgeGalleryPreviewContent's canonical name in
        // the activity's fragment manager.
        fun sheet() = main.supportFragmentManager.findFragmentByTag(BridgeGalleryPreviewContent::class.java.canonicalName)
        // A ViewModelProvider over the sheet returns the same BridgePollViewModel the sheet uses,
        // so its state reflects the taps.
        fun state() = ViewModelProvider(sheet()!!)[BridgePollViewModel::class.java].viewState.value
        settle(300) { sheet()?.view?.let { "Amy Lowe" in ComposeScreen(it).texts } == true }
        assertEquals("p2", state().poll!!.pollId)
        ComposeScreen(sheet()!!.requireView()).click("Amy Lowe")
        settle(300) { state().selectedOption != null }
        // Tapping the option raises its vote count to one.
        assertEquals(1, state().poll!!.options!!.first { it.label == "Amy Lowe" }.votes)

        // Pulled down, the list loads again and shows the vote's share.
        val view = polls.requireView()
        // The swipe runs down the horizontal centre of the polls view.
        val x = view.width / 2f
        val start = android.os.SystemClock.uptimeMillis()
        // MotionEvent.obtain takes the down time, the event time, the action, x, y and meta state;
        // every event shares the same down time.
        fun touch(action: Int, y: Float, at: Long) = view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + at, action, x, y, 0))
        // It starts at y 50, then 20 moves every 20 ms step 40 px each down to y 850, and it lifts
        // at 850 after 420 ms, an 800 px drag.
        touch(android.view.MotionEvent.ACTION_DOWN, 50f, 0)
        (1..20).forEach { touch(android.view.MotionEvent.ACTION_MOVE, 50f + it * 40f, it * 20L) }
        touch(android.view.MotionEvent.ACTION_UP, 850f, 420)
        // After the reload, the voted option holds all the votes, so its share reads "100%".
        settle(300) { "100%" in list().texts }
        assertTrue(list().texts.toString(), "100%" in list().texts)
    }

    @Test
    fun `a web view event opens its page in the web view, the fan hub's with the user's profile as a header`() {
        val main = mainScreen()
        // The FANHUB provider is what adds the profile header checked below.
        EventBus.post(WebViewScreenEvent(R.string.play_fanhub_predictor_url, R.string.play_fanhub_predictor_title, WebViewProvider.FANHUB))
        settle()

        val web = main.shown() as WebViewFragment
        val page = shadowOf(web.requireView() as android.webkit.WebView)
        assertEquals(app.getString(R.string.play_fanhub_predictor_url), page.lastLoadedUrl)
        // Signed out: a profile without fields.
        assertEquals(mapOf("ecb_fanhub" to "{}"), page.lastAdditionalHttpHeaders)
    }

    @Test
    fun `a game's page whose url arrives while the app is in the background loads when the app is back`() {
        prefs.setOnboardingDone(true)
        // The activity is built here instead of by mainScreen so the test keeps its controller and
        // can pause, stop and restart it.
        val screen = Robolectric.buildActivity(uk.co.taldavo.thehundred.features.main.MainActivity::class.java).setup()
        val main = screen.get()
        settle()
        signIn(main)
        main.findViewById<android.view.View>(R.id.nav_play).performClick()
        settle()
        (main.shown() as uk.co.taldavo.thehundred.features.play.PlayFragment).requireView().findViewById<android.view.View>(R.id.quizItem).performClick()
        // The app goes to the background as soon as the game's screen opens, before its url is built.
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // Runs main-looper tasks one at a time, sleeping 5 ms when idle, for at most 10 seconds.
        // It stops as soon as the web view screen shows, leaving later queued work to run after
        // the app is stopped.
        val deadline = System.currentTimeMillis() + 10_000
        while (main.shown() !is WebViewFragment && System.currentTimeMillis() < deadline) {
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        // Pausing and stopping puts the activity in the background.
        screen.pause().stop()
        settle()
        screen.restart().start().resume()
        fun page() = (main.shown() as? WebViewFragment)?.let { shadowOf(it.requireView() as android.webkit.WebView).lastLoadedUrl }
        // Waits until the web view fragment shows and its WebView has loaded a url.
        settle(100) { page() != null }
        // With orEmpty, a null url fails startsWith, and the message then shows "null".
        assertTrue(page().toString(), page().orEmpty().startsWith(app.getString(R.string.play_quiz_url)))
    }
}
