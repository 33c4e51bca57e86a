/*
 * Turns a content-service article into a news card, taking its title, thumbnail and video flag
 * from the hero block.
 */
package uk.co.taldavo.thehundred.features.news

import com.cysanix.bridge.core.domain.models.Article
import com.cysanix.bridge.core.domain.models.getHeroBlock
import uk.co.taldavo.thehundred.entities.ContentBlockItem

/**
 * An article as a card of the news list, from its hero block (its title, picture and video); an
 * article without a hero block has no card.
 */
internal fun Article.toNewsItem(): ContentBlockItem? {
    val hero = getHeroBlock(blocks) ?: return null
    // Milliseconds become whole seconds, shown as "m:ss": 95000 ms is 95 s, which shows as "1:35".
    // No duration means no label.
    val durationSeconds = hero.videoDurationMs?.div(1000)
    return ContentBlockItem(
        articleId,
        hero.title,
        imageUrl,
        hero.thumbnailUrl,
        tags,
        displayCategory?.name,
        hero,
        hero.isVideoHero,
        durationSeconds?.let { "%d:%02d".format(it / 60, it % 60) },
        sourceSystem,
        sourceSystemId,
        null,
    )
}
