package uk.co.taldavo.thehundred.features.home

import androidx.compose.foundation.text.B0
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.ArticleShareEvent
import uk.co.taldavo.thehundred.common.FixtureSelectedAction
import uk.co.taldavo.thehundred.common.FlagEvent
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.NoTeamAction
import uk.co.taldavo.thehundred.common.TeamSelectedAction
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.Action
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.DeepLink
import uk.co.taldavo.thehundred.entities.WebLink

/**
 * Forwards a click from the home screen to the view model's event bus.
 * [kind] selects the callback: 0 action, 1 content item, 2 news category,
 * 3 selected team, 4 fixture, 5 optional team, otherwise a boolean flag.
 */
class HomeActionHandler(private val homeFragment: HomeFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val eventBus = this.homeFragment.viewModel.eventBus
                // A deep link posts only when B0 maps it to a non-null event, so unknown links
                // are silently ignored.
                when (val action = value as Action) {
                    is DeepLink -> action.deepLink.B0()?.let { eventBus.post(it) }
                    is WebLink -> eventBus.post(WebLinkScreenEvent(action.webLink))
                }
            }
            1 -> {
                val item = value as ContentBlockItem
                val linkTitle = item.sourceSystemId
                val linkUrl = item.sourceSystem
                // A video event needs the video flag plus both source fields; missing either falls
                // back to opening the article.
                val event: NavigationEvent = if (item.isVideo && linkTitle != null && linkUrl != null) {
                    ArticleShareEvent(item.id, item.title, linkUrl, linkTitle)
                } else {
                    // Opens the article by id with the constant 6 passed as the second argument.
                    ArticleEvent(item.id, 6)
                }
                this.homeFragment.viewModel.eventBus.post(event)
            }
            // Kinds 2 and 4 share the handler; it re-reads kind to pick news versus fixture.
            2 -> onIdSelected(value as String)
            3 -> onTeamSelected(value as Team)
            4 -> onIdSelected(value as String)
            // Kind 5 accepts null, which posts NoTeamAction; kind 3 casts to non-null Team and
            // throws on null.
            5 -> onTeamSelected(value as Team?)
            else -> this.homeFragment.viewModel.eventBus.post(FlagEvent(null, value as Boolean))
        }
    }

    /**
     * Only kind 2 yields a news event; every other caller gets a fixture selection.
     */
    private fun onIdSelected(id: String) {
        this.homeFragment.viewModel.eventBus.post(
            if (kind == 2) {
                NewsScreenEvent(id)
            } else {
                FixtureSelectedAction(id)
            }
        )
    }

    private fun onTeamSelected(team: Team?) {
        this.homeFragment.viewModel.eventBus.post(
            if (team != null) {
                TeamSelectedAction(team)
            } else {
                NoTeamAction.INSTANCE
            }
        )
    }
}
