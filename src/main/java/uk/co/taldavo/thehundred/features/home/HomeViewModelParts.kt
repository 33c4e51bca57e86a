package uk.co.taldavo.thehundred.features.home

import com.cysanix.bridge.core.usecase.BridgeContentUseCase
import com.cysanix.bridge.core.usecase.a
import uk.co.taldavo.thehundred.domain.PrefsTeam
import uk.co.taldavo.thehundred.entities.FixtureItem
import uk.co.taldavo.thehundred.entities.TrendingItem

/** The trending strip's content: the items of the trending article that carry a link. */
typealias TrendingPayload = List<TrendingItem>

/** The home header: the header article's text and image, else the bundled header image. */
fun homeHeader(headerText: String?, headerImage: String?, headerImageRes: Int?) =
    HomeHeader(headerText, headerImage, headerImageRes)

/** The home match strips: the favourite team's next matches, upcoming fixtures and results. */
fun homeMatchesPayload(
    myFixtures: List<FixtureItem>,
    fixtures: List<FixtureItem>?,
    results: List<FixtureItem>?,
    newsTodayVisible: Boolean,
) = HomeMatchesPayload(myFixtures, fixtures, results, newsTodayVisible)

/** The favourite team that the stored preference names. */
val PrefsTeam.team get() = getTeam()

/** The home view state with the named fields replaced. */
fun HomeViewState.copy(
    header: HomeHeader? = this.header,
    myTeam: uk.co.taldavo.thehundred.domain.Team? = this.myTeam,
    myTeamMatches: List<*> = this.myTeamMatches,
    fixtures: com.cysanix.network2.core.resource.Resource<*>? = this.fixtures,
    results: com.cysanix.network2.core.resource.Resource<*>? = this.results,
    pcbs: Map<*, *> = this.pcbs,
    news: List<*> = this.news,
    mensStats: Map<*, *> = this.mensStats,
    womensStats: Map<*, *> = this.womensStats,
    fdpWidgets: Map<*, *> = this.fdpWidgets,
    trendingItems: com.cysanix.network2.core.resource.Resource<*>? = this.trendingItems,
) = HomeViewState(fixtures, results, trendingItems, myTeamMatches, news, pcbs, mensStats, womensStats, fdpWidgets, myTeam, header)

/** The CMS article [contentId] of the site [siteId], in the default language. */
suspend fun BridgeContentUseCase.loadContent(contentId: String, siteId: String) = a(contentId, siteId, null)

/** The home header from the CMS header article. */
suspend fun HomeViewModel.loadHeader() = HeaderBlockLoader(this)()

/** The trending items from the CMS trending article. */
suspend fun HomeViewModel.loadTrendingContent() = TrendingContentLoader(this).load()
