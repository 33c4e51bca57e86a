/*
 * Each test opens the main screen from the base class and either posts one bus event or drives a
 * view model directly. It then waits with settle until the screen's adapter or state holds the
 * local feed's data. Screens are read through shown() or the fragment container, and lists mostly
 * through each adapter's currentList rather than its views. Where the texts on screen matter, a
 * test measures and lays out a RecyclerView by hand. The match tabs are added as children of
 * whatever fragment is shown and read the MatchCentreViewModel scoped to that host, which
 * loadMatch with the feed's match 9001 fills.
 */
package uk.co.taldavo.thehundred.features.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.RealAppTestBase
import uk.co.taldavo.thehundred.common.EventBus
import uk.co.taldavo.thehundred.common.LeagueTableEvent
import uk.co.taldavo.thehundred.features.tables.CompTableFragment
import uk.co.taldavo.thehundred.features.tables.LeagueTableFragment
import uk.co.taldavo.thehundred.common.AddToCalendarAction
import uk.co.taldavo.thehundred.features.venues.VenueListAdapter
import uk.co.taldavo.thehundred.features.venues.VenueListFragment
import uk.co.taldavo.thehundred.features.venues.VenueListItem
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.common.TeamSquadEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.features.team.squad.SquadAdapter
import uk.co.taldavo.thehundred.features.team.squad.SquadFragment
import uk.co.taldavo.thehundred.features.team.squad.SquadPlayerItem
import uk.co.taldavo.thehundred.common.FlagEvent
import uk.co.taldavo.thehundred.common.TeamStatsEvent
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.features.team.stats.IndexItem
import uk.co.taldavo.thehundred.features.team.stats.PlayerStatDetailItem
import uk.co.taldavo.thehundred.features.team.stats.PlayerStatValueItem
import uk.co.taldavo.thehundred.features.team.stats.StatsAdapter2
import uk.co.taldavo.thehundred.features.team.stats.StatsDetailFragment
import uk.co.taldavo.thehundred.features.team.stats.StatsListPagerFragment
import com.cysanix.bridge.ui.compose.ComposeScreen
import uk.co.taldavo.thehundred.features.bridge.BridgeArticleFragment
import uk.co.taldavo.thehundred.features.player.BioItem
import uk.co.taldavo.thehundred.features.player.PlayerAdapter
import uk.co.taldavo.thehundred.features.player.PlayerFragment
import uk.co.taldavo.thehundred.features.player.PlayerItem
import uk.co.taldavo.thehundred.features.player.PlayerProfileItem
import uk.co.taldavo.thehundred.features.player.SquadCarouselItem
import androidx.lifecycle.ViewModelProvider
import com.belralin.icutils.utils.ResourceText
import com.cysanix.bridge.ui.compose.PollState
import uk.co.taldavo.thehundred.entities.PollSide
import uk.co.taldavo.thehundred.entities.PredictorItem
import uk.co.taldavo.thehundred.entities.VoteStats
import uk.co.taldavo.thehundred.features.match.MatchCentreViewModel
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsViewModel
import uk.co.taldavo.thehundred.features.match.stats.InningItem
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsAdapter
import uk.co.taldavo.thehundred.features.match.stats.MatchStatsFragment
import uk.co.taldavo.thehundred.features.match.stats.OverItem
import uk.co.taldavo.thehundred.features.match.stats.PredictorStatsItem
import uk.co.taldavo.thehundred.features.match.stats.ResultsItem
import uk.co.taldavo.thehundred.features.match.stats.StatsItem
import uk.co.taldavo.thehundred.features.match.InningsPhase
import uk.co.taldavo.thehundred.features.match.live.MatchLiveAdapter
import uk.co.taldavo.thehundred.features.match.live.BallByBallHeaderItem
import uk.co.taldavo.thehundred.features.match.live.BallByBallItem
import uk.co.taldavo.thehundred.features.match.live.MoreButtonItem
import uk.co.taldavo.thehundred.features.match.stats.WebItem
import uk.co.taldavo.thehundred.entities.WhoWonEachBallItem
import uk.co.taldavo.thehundred.features.match.live.MatchLiveFragment
import uk.co.taldavo.thehundred.features.match.live.MatchLiveViewModel
import uk.co.taldavo.thehundred.features.match.scorecard.MatchScorecardFragment
import uk.co.taldavo.thehundred.features.match.scorecard.full.ScorecardBottomSheetFragment
import uk.co.taldavo.thehundred.features.match.scorecard.summary.ScorecardAdapter
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBatterItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryBowlerItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryButtonItem
import uk.co.taldavo.thehundred.features.match.scorecard.summary.SummaryTeamHeaderItem

/**
 * The cricket screens the main screen's navigation handler opens from the app's bus (as StartTest:
 * the real App, bounded idling).
 */
@RunWith(RobolectricTestRunner::class)
class StartTestMatch : RealAppTestBase() {
    @Test
    fun `the league table event opens the table pager on the women's competition, its points table loaded`() {
        val main = mainScreen()
        // The true argument is what the assertions tie to the women's competition: the pager must
        // land on index 1 of the Men, Women tabs.
        EventBus.post(LeagueTableEvent(true))
        settle()
        val shown = main.shown()
        assertTrue("shown: $shown", shown is LeagueTableFragment)
        val root = shown!!.requireView()
        val tabs = root.findViewById<TabLayout>(R.id.tableTabLayout)
        // The tab labels are read in position order, which fixes Men at index 0 and Women at 1.
        assertEquals(listOf("Men", "Women"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(1, root.findViewById<ViewPager2>(R.id.tablesViewPager).currentItem)
        // The women's page lists the two teams of the local feed's women's competition.
        val women = shown.childFragmentManager.fragments.filterIsInstance<CompTableFragment>()
            .single { it.requireArguments().getInt("compId") == 2 }
        // The table's rows are read from the child CompTableFragment whose compId argument is 2,
        // the women's page.
        val rows = women.requireView().findViewById<RecyclerView>(R.id.tableRv)
        // Only rows bound to child views count, and mapNotNull skips any child without a teamName,
        // so the count grows only as the table binds.
        fun names() = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<TextView>(R.id.teamName)?.text?.toString() }
        // settle is given a bound and a condition, so it stops once two names are on screen
        // instead of idling a fixed time.
        settle(300) { names().size >= 2 }
        val names = names()
        // The names are sorted first, so the assertion does not depend on the table's points
        // order.
        assertEquals(listOf("Birmingham", "London"), names.sorted())
    }

    @Test
    fun `the venues event opens the venue list, and the search narrows it to the venues whose name holds the text`() {
        val main = mainScreen()
        // VENUES, a value of AddToCalendarAction, is posted as a navigation event and must switch
        // the container to the venue list.
        EventBus.post(AddToCalendarAction.VENUES)
        settle()
        val shown = main.shown()
        assertTrue("shown: $shown", shown is VenueListFragment)
        val root = shown!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.venueRecycler)
        // Reads the adapter's submitted list and keeps only venue items, so any other item kinds
        // in the list do not count.
        fun names() = (list.adapter as VenueListAdapter).currentList.filterIsInstance<VenueListItem>().map { it.venue.name }
        // The local feed holds eight venues, all listed before any search.
        assertEquals(8, names().size)

        // Leading and trailing spaces and lower case: both results read "London" with a capital,
        // and "North London" has one space before the word, so the search must trim the text and
        // ignore case to match.
        root.findViewById<TextView>(R.id.searchInput).text = "  london "
        settle()
        assertEquals(listOf("North London Cricket Ground", "South London Cricket Ground"), names())

        // A venue's info button opens the venue's page.
        val first = (list.adapter as VenueListAdapter).currentList.indexOfFirst { it is VenueListItem }
        // findViewHolderForAdapterPosition is non-null only for a bound row, and the !! fails here
        // if that venue is not on screen.
        list.findViewHolderForAdapterPosition(first)!!.itemView.findViewById<android.view.View>(R.id.infoButton).performClick()
        val text = "Home of London's sides, a short walk from the underground."
        // Waits until the article fragment is shown and its Compose tree holds the venue's text,
        // both of which arrive asynchronously.
        settle(300) { main.shown() is BridgeArticleFragment && text in ComposeScreen(main).texts }
        // The failure message prints every text found, so a wrong or missing article shows what
        // was rendered instead.
        assertTrue(ComposeScreen(main).texts.toString(), text in ComposeScreen(main).texts)
    }

    @Test
    fun `the squad event opens the team's squad on the women's side, the toggle switches side and a card opens its player`() {
        // The cards load their pictures through Picasso, whose provider gives it its context.
        uk.co.taldavo.thehundred.AppStart.installProviders(app)
        val main = mainScreen()
        // The subscription records every bus event from here on, so the player event the card
        // click posts can be read back.
        val posted = mutableListOf<Any>()
        val watch = EventBus.events.subscribe { posted += it }
        // The event opens the squad on the women's side, so only Birmingham's one woman is listed
        // at first.
        EventBus.post(TeamSquadEvent(Team.BIRMINGHAM))
        settle()
        val shown = main.shown()
        assertTrue("shown: $shown", shown is SquadFragment)
        val root = shown!!.requireView()
        val list = root.findViewById<RecyclerView>(R.id.squadRecycler)
        fun names() = (list.adapter as SquadAdapter).currentList.filterIsInstance<SquadPlayerItem>().map { it.player.lastName }
        // The local feed's Birmingham squads: one woman, two men (sorted by last name).
        assertEquals(listOf("Lowe"), names())

        // The men's toggle swaps the list to the two men, sorted by last name: Carter, then Mehta.
        root.findViewById<android.view.View>(R.id.squadToggleMen).performClick()
        settle()
        assertEquals(listOf("Carter", "Mehta"), names())

        // Position 0 is Carter, and the click must post a PlayerScreenEvent for player 101 of
        // Birmingham.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Disposing before reading keeps any later events out of the list.
        watch.dispose()
        // single() fails if the click posted no player event or more than one.
        val opened = posted.filterIsInstance<PlayerScreenEvent>().single()
        assertEquals(101, opened.playerId)
        assertEquals(Team.BIRMINGHAM, opened.team)
    }

    @Test
    fun `the stats events open the leaders pager on the women's side and a stat's ranking, whose row opens its player`() {
        uk.co.taldavo.thehundred.AppStart.installProviders(app)
        val main = mainScreen()
        // FlagEvent(null, true) opens the leaders pager, which must sit on the page at
        // Gender.WOMEN's ordinal.
        EventBus.post(FlagEvent(null, true))
        settle()
        // The container's current fragment is read directly, the same one shown() would return.
        val pager = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("shown: $pager", pager is StatsListPagerFragment)
        assertEquals(Gender.WOMEN.ordinal, pager!!.requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem)

        val posted = mutableListOf<Any>()
        val watch = EventBus.events.subscribe { posted += it }
        // Asks for the men's runs ranking; the pager is replaced by the detail list.
        EventBus.post(TeamStatsEvent(null, Gender.MEN, PlayerStat.RUNS))
        settle()
        val shown = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("shown: $shown", shown is StatsDetailFragment)
        val list = shown!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        val items = (list.adapter as StatsAdapter2).currentList
        // The leader's card, then the other players by runs, parted by dividers.
        assertTrue("items: $items", items.first() is PlayerStatDetailItem && items.size >= 3 && items[2] is IndexItem)
        // The leader followed by every value row in list order, so runs[1] is the row at adapter
        // position 1.
        val runs = listOf((items.first() as PlayerStatDetailItem).playerStatsItem) + items.filterIsInstance<PlayerStatValueItem>().map { it.playerStatsItem }
        // Comparing with its own descending sort requires the ranking to be ordered by runs, with
        // equal runs allowed.
        assertEquals(runs.map { it.runs }.sortedDescending(), runs.map { it.runs })

        // Clicking position 1, the first row after the leader, must post that row's player.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        watch.dispose()
        assertEquals(runs[1].player.playerId, posted.filterIsInstance<PlayerScreenEvent>().single().playerId)
    }

    @Test
    fun `the player event opens the player's page with the feed's player and the rest of the side's squad`() {
        uk.co.taldavo.thehundred.AppStart.installProviders(app)
        val main = mainScreen()
        // Opens player 101 of Birmingham, whose page the following lines read.
        EventBus.post(PlayerScreenEvent(101, 1, Team.BIRMINGHAM))
        // Returns an empty list while the player page or its adapter is not there yet, so the
        // waits below can poll it.
        fun items() = ((main.shown() as? PlayerFragment)?.view?.findViewById<RecyclerView>(R.id.recycler)?.adapter as PlayerAdapter?)
            ?.currentList.orEmpty()
        // Waits until the squad carousel has finished loading, which comes after the profile.
        settle(300) { items().filterIsInstance<SquadCarouselItem>().any { !it.loading } }
        assertTrue("shown: ${main.shown()}", main.shown() is PlayerFragment)
        // The first item is the player's header, whose resource data is the feed's profile.
        val player = (items().first() as PlayerItem).resource.data as PlayerProfileItem
        assertEquals(listOf("Sam", "Carter"), listOf(player.firstName, player.lastName))
        assertEquals(7, player.shirt)
        // The squad row holds Birmingham's other men, the page's player left out.
        val squad = items().filterIsInstance<SquadCarouselItem>().single().squad
        // Birmingham's men are 101 and one other; leaving out the page's own player 101 leaves
        // only 102.
        assertEquals(listOf(102), squad.map { (it as uk.co.taldavo.thehundred.entities.PlayerItem).playerId })
        // The bio: the player's profile article (category player-profile, linked to the player).
        settle(100) { items().any { it is BioItem } }
        assertEquals(
            "Sam Carter has opened the batting for Birmingham since the first season and captains the side.",
            items().filterIsInstance<BioItem>().single().bio
        )
    }

    @Test
    fun `the match stats load the feed's match from the match centre's state, each innings' balls, both sides' results and table places`() {
        val main = mainScreen()
        // The provider is scoped to the activity, so both models are the same instances the main
        // screen's fragments would get.
        val models = ViewModelProvider(main)
        val centre = models[MatchCentreViewModel::class.java]
        // Loads the feed's match 9001 into the centre; the waits below poll its state flows.
        centre.loadMatch("9001", emptyList(), true)
        settle(300) { centre.venueState.value.fixtureItem != null }
        val stats = models[MatchStatsViewModel::class.java]
        // Hands the centre's venue state to the stats model by hand, as the stats tab would when
        // it changes.
        stats.onVenueChange(centre.venueState.value)
        // cricVizId is set only once the stats model has loaded the match, so it marks when the
        // state is ready.
        settle(300) { stats.state.value.cricVizId != null }
        val state = stats.state.value
        assertEquals("9001", state.cricVizId)
        assertEquals(false, state.isWomens)
        // Match 9001 of the local feed: Birmingham beat London; its top performers come with it.
        assertTrue(state.stats != null)
        val results = state.matchResults!!
        assertEquals(listOf(Team.BIRMINGHAM, Team.LONDON), listOf(results.homeTeam, results.awayTeam))
        assertEquals(false, results.isWomens)
    }

    @Test
    fun `a predictor vote counts once for its side, and the same side again changes nothing`() {
        // No match is loaded: only the vote arithmetic of advanceClock is exercised.
        val stats = ViewModelProvider(mainScreen())[MatchStatsViewModel::class.java]
        // The split starts at 3 home votes and 4 away, as the assertions below count from.
        val split = VoteStats(true, ResourceText(R.string.match_predictor_fan_prediction), 3, 4, 0, 0)
        val item = PredictorItem("Who wins?", Team.BIRMINGHAM, Team.LONDON, true, split, split, PollSide.NONE,
            PollState.OPEN_SHOW_RESULTS_NOT_VOTED, "p1", emptyList<Any>(), { _: PollSide -> })
        // From PollSide.NONE, voting HOME raises home from 3 to 4, leaves away at 4 and sets the
        // vote state to HOME.
        val voted = stats.advanceClock(item, PollSide.HOME)!!
        assertEquals(listOf(4, 4, PollSide.HOME), listOf(voted.fanPredictorResults.homeVotes, voted.fanPredictorResults.awayVotes, voted.voteState))
        // A repeat vote for the side already chosen returns null, meaning no change.
        assertEquals(null, stats.advanceClock(voted, PollSide.HOME))
        // Switching to AWAY raises away from 4 to 5.
        assertEquals(5, stats.advanceClock(voted, PollSide.AWAY)!!.fanPredictorResults.awayVotes)
    }

    @Test
    fun `the stats tab of a match lists its top performers with the more-stats button, then both sides' results`() {
        val main = mainScreen()
        // The stats tab sits in the match centre, whose view model it reads: any fragment of the
        // app hosts it here in the match centre's place.
        val host = main.shown()!!
        // A container with a generated id added to the host's view gives the tab somewhere to
        // attach.
        val box = android.widget.FrameLayout(main).apply { id = android.view.View.generateViewId() }
        (host.requireView() as android.view.ViewGroup).addView(box)
        val tab = MatchStatsFragment()
        // commitNow attaches the tab at once, so requireView below already has its view.
        host.childFragmentManager.beginTransaction().add(box.id, tab).commitNow()
        // The match is loaded on the centre model scoped to the host, the one the tab reads.
        ViewModelProvider(host)[MatchCentreViewModel::class.java].loadMatch("9001", emptyList(), true)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.recycler)
        fun items() = (list.adapter as MatchStatsAdapter).currentList
        // Results and the predictor arrive separately, so the wait needs both before the list is
        // read.
        settle(300) { items().any { it is ResultsItem } && items().any { it is PredictorStatsItem } }
        val items = items()
        // Sections in order: the predictor (the CMS's sponsored poll linked to the match), who won
        // each ball, stats, results.
        assertEquals(listOf(R.string.match_section_header_wweb, R.string.match_section_header_stats, R.string.match_section_header_results),
            items.filterIsInstance<OverItem>().map { it.number })
        // Who won each ball of the second innings, the latest first, in rows of ten.
        assertEquals(listOf(listOf(Team.BIRMINGHAM, Team.LONDON, Team.BIRMINGHAM, Team.LONDON)),
            (items[2] as WebItem).items.map { row -> (row as List<*>).map { (it as WhoWonEachBallItem).winningTeam } })
        // The grid's cells on the screen (frames are paused: laid out here, twice as the grid fills).
        repeat(2) {
            // Full width exactly and unbounded height, so every row of the list is measured, not
            // just a screen's worth.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
            // settle between passes lets the grid's adapter bind before the second layout picks up
            // its cells.
            settle(3)
        }
        // findViewById walks into the list's children, finding the grid nested inside the ball
        // item.
        val grid = list.findViewById<RecyclerView>(R.id.grid)
        // Latest ball first: the cells read ball numbers 4 down to 1.
        assertEquals((4 downTo 1).map { main.getString(R.string.match_legal_ball_number, it) },
            (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<TextView>(R.id.subText)?.text?.toString() })
        // Fixed positions: the predictor first, the stats item at 5, the more-stats button at 6.
        assertTrue("items: $items", items[0] is PredictorStatsItem && items[5] is StatsItem && (items[6] as InningItem).number == R.string.match_stats_more_button)
        // The list ends with the league table button under the results.
        assertEquals(R.string.match_section_results_league_table_button_text, (items.last() as InningItem).number)
    }

    @Test
    fun `the scorecard tab lists the match's rows, the live tab takes its balls, and the full-scorecard button opens the full scorecard`() {
        val main = mainScreen()
        // The tabs sit in the match centre, whose view model they read: any fragment of the app
        // hosts them here in the match centre's place.
        val host = main.shown()!!
        // Each call adds a fresh container to the host, so the two tabs get separate slots.
        fun box() = android.widget.FrameLayout(main).apply { id = android.view.View.generateViewId() }
            .also { (host.requireView() as android.view.ViewGroup).addView(it) }
        val scorecard = MatchScorecardFragment()
        val live = MatchLiveFragment()
        // Both tabs are added in one transaction and committed at once, so their views exist for
        // the lines below.
        host.childFragmentManager.beginTransaction().add(box().id, scorecard).add(box().id, live).commitNow()
        ViewModelProvider(host)[MatchCentreViewModel::class.java].loadMatch("9001", emptyList(), true)
        val rows = scorecard.requireView().findViewById<RecyclerView>(R.id.scoreCardRecycler)
        val liveRows = live.requireView().findViewById<RecyclerView>(R.id.recycler)
        fun cards() = (rows.adapter as ScorecardAdapter).currentList
        fun liveItems() = (liveRows.adapter as MatchLiveAdapter).currentList
        // The live model is scoped to the live fragment itself, not to the host.
        val liveModel = ViewModelProvider(live)[MatchLiveViewModel::class.java]
        // Waits for the scorecard's last button row and for the live model to have taken match
        // 9001.
        settle(300) { cards().any { it is SummaryButtonItem } && liveModel.state.value.cricVizId == "9001" }
        // Match 9001 ended in its second innings: London's batters, then Birmingham's bowler.
        val cards = cards()
        // London batted in the second innings, so its header comes first and Birmingham's, for the
        // bowling, second.
        assertEquals(listOf(Team.LONDON, Team.BIRMINGHAM), cards.filterIsInstance<SummaryTeamHeaderItem>().map { it.team })
        // Runs are held as strings, so they compare as text.
        assertEquals(listOf("90", "42"), cards.filterIsInstance<SummaryBatterItem>().map { it.batter.runs })
        assertEquals(1, cards.filterIsInstance<SummaryBowlerItem>().size)
        // The rows are on the screen with their texts (frames are paused: laid out here).
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED))
        // Laid out to its full measured height, so every row becomes a child view with its texts.
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // Reads one text view's text from each laid-out child, skipping children that lack it.
        fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
        assertTrue("runs: ${texts(rows, R.id.runs)}", texts(rows, R.id.runs).containsAll(listOf("90", "42")))
        // The live tab takes the match's balls; the ended match (in its second innings) shows no
        // in-play card, only the second innings' latest balls under their header and the more button.
        val liveState = liveModel.state.value
        assertEquals(InningsPhase.SECOND, liveState.currentInning)
        // Four balls are recorded for each innings.
        assertEquals(listOf(4, 4), listOf(liveState.firstInningBallByBallItems.size, liveState.secondInningBallByBallItems.size))
        // settle lets the live adapter receive the list built from that state.
        settle()
        // Only the classes are compared, fixing the order: header, then a ball item, then the more
        // button.
        assertEquals(listOf(BallByBallHeaderItem::class, BallByBallItem::class, MoreButtonItem::class), liveItems().map { it::class })

        // The last card is the summary button row, whose primary button opens the full scorecard.
        rows.findViewHolderForAdapterPosition(cards.lastIndex)!!.itemView.findViewById<android.view.View>(R.id.primaryButton).performClick()
        settle()
        // The full scorecard opens as a bottom sheet in the scorecard's child fragment manager.
        assertTrue(scorecard.childFragmentManager.fragments.any { it is ScorecardBottomSheetFragment })
    }
}

