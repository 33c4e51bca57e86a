package uk.co.taldavo.thehundred.features.player

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import uk.co.taldavo.thehundred.common.ArticleEvent
import uk.co.taldavo.thehundred.common.ArticleShareEvent
import uk.co.taldavo.thehundred.common.NavigationEvent
import uk.co.taldavo.thehundred.common.NewsScreenEvent
import uk.co.taldavo.thehundred.common.PlayerScreenEvent
import uk.co.taldavo.thehundred.common.WebLinkScreenEvent
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.PlayerItem

/**
 * Handles a click on the player screen. The [kind] selects what was clicked: 0 a social media
 * link, 1 a content block, 2 a news category and any other value a player of the squad.
 */
class PlayerClickHandler(val fragment: PlayerFragment, val kind: Int) : (Any) -> Unit {

    /**
     * The argument's type must match kind, or the cast throws ClassCastException.
     */
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                fragment.viewModel.eventBus.post(WebLinkScreenEvent(it as String))
            }
            1 -> {
                val item = it as ContentBlockItem
                val viewModel = fragment.viewModel
                val sourceSystemId = item.sourceSystemId
                val sourceSystemName = item.sourceSystem
                // A share event needs both source fields. Any non-video item, or a video missing
                // either field, falls back to a plain article event.
                val navEvent: NavigationEvent = if (item.isVideo && sourceSystemId != null && sourceSystemName != null) {
                    ArticleShareEvent(item.id, item.title, sourceSystemName, sourceSystemId)
                } else {
                    ArticleEvent(item.id, 6)
                }
                viewModel.eventBus.post(navEvent)
            }
            2 -> {
                fragment.viewModel.eventBus.post(NewsScreenEvent(it as String))
            }
            else -> {
                val player = it as PlayerItem
                val viewModel = fragment.viewModel
                val team = fragment.team
                // The competition id depends on whether the player is in the women's or men's team
                val selectedTeam = if (player.isFemale) {
                    // Remote config returns a Long, and toInt drops any bits outside the Int
                    // range. An unset key reads as 0.
                    FirebaseRemoteConfig.getInstance().getLong("womens_team_comp_id").toInt()
                } else {
                    FirebaseRemoteConfig.getInstance().getLong("mens_team_comp_id").toInt()
                }

                // The team comes from the fragment, and the competition id comes from the player's
                // gender.
                viewModel.eventBus.post(PlayerScreenEvent(player.playerId, selectedTeam, team))
            }
        }
    }
}
