/*
 * Turns the team page's state into its ordered list of rows. The two local helpers add a block or
 * a page only when the state holds one, so the list length varies with what has loaded.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import com.cysanix.bridge.core.domain.models.ContentBlock
import com.cysanix.network2.core.resource.isLoading
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

/**
 * The rows of the team page from its state, in the order shown: the next fixtures (when there
 * are any), the results, the news, the top players (when both squads have stats), the star
 * players, the team's venues, the all-teams grid and the partner; the team's content blocks
 * (tags tp1 to tp7) and its two pages stand between them.
 */
fun hundredListFromModel(model: ViewState, team: Team): List<MyTeamItem> = buildList {
    // The key is the team's bridge tag and the slot tag joined by an underscore, so a bridge tag
    // of X gives X_tp1. A missing entry, or one that is not a ContentBlock, adds nothing.
    fun addBlock(tag: String) {
        (model.pcbs["${team.bridgeTag}_$tag"] as? ContentBlock)?.let { add(ContentBlockItem(it)) }
    }
    // An index past the end of pages, or an entry of another type, adds nothing.
    fun addPage(index: Int) {
        (model.pages.getOrNull(index) as? uk.co.taldavo.thehundred.entities.PageItem)?.let { add(PageItem(it)) }
    }

    // Added only when the fixtures resource holds a non-empty list; the row is also told whether
    // that resource is still loading.
    model.fixtures?.data?.let { it as List<*> }?.takeIf { it.isNotEmpty() }?.let {
        add(FixturesItem(it, model.fixtures.isLoading()))
    }
    addBlock("tp1")
    addBlock("tp2")
    // The results row stays in place with no results (it then says so, or that they load).
    add(ResultsItem(model.results?.data as List<*>? ?: emptyList<Any>(), model.results.isLoading()))
    model.news?.takeIf { it.articles.isNotEmpty() }?.let { add(CmsItem(it)) }
    addBlock("tp3")
    addPage(0)
    addBlock("tp4")
    // The top players row needs a player of each squad.
    val stats = model.stats.filterIsInstance<PlayerStatsItem>()
    if (stats.any { it.player.isFemale } && stats.any { !it.player.isFemale }) {
        add(StatsItem(stats))
    }
    addBlock("tp5")
    addBlock("tp6")
    addPage(1)
    // Until the star players are in, the squad row holds their places.
    val players = model.squad?.data as List<*>?
    add(SquadItem(players.orEmpty(), team, players == null))
    if (model.venues.isNotEmpty()) add(VenuesItem(model.venues))
    addBlock("tp7")
    add(AllTeamsItem())
    add(PartnerItem())
}
