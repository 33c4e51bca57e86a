package uk.co.taldavo.thehundred.features.player

import com.belralin.icutils.utils.ResourceText
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.NewsCarouselItem

/**
 * Wraps a list of news in a carousel for [team]; kind 0 uses the player title, any other kind
 * the team title.
 */
class CarouselFactory(val team: Team, val kind: Int) : (List<ContentBlockItem>) -> NewsCarouselItem {

    /**
     * Only the title depends on kind. The category comes from team and the list passes through
     * unchanged, so an empty list still makes a carousel.
     */
    override fun invoke(it: List<ContentBlockItem>): NewsCarouselItem = when (kind) {
        0 -> NewsCarouselItem(ResourceText(R.string.player_cms_carousel_title), team.bridgeCategory, it)
        else -> NewsCarouselItem(ResourceText(R.string.my_team_cms_carousel_title), team.bridgeCategory, it)
    }
}
