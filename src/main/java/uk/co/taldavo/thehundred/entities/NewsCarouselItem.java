/*
 * Immutable value for one news carousel: a ResourceText title, a category ID and a raw article
 * list. equality, hashing and text output all use these three fields in constructor order.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class NewsCarouselItem {
    public final String categoryId;

    public final List articles;

    public final ResourceText title;

    public NewsCarouselItem(ResourceText title, String categoryId, List articles) {
        // All three arguments go through Preconditions.checkNotNullParameter before they are
        // stored, and hashCode calls hashCode on each one without a null test.
        Preconditions.checkNotNullParameter(title, "title");
        Preconditions.checkNotNullParameter(categoryId, "categoryId");
        Preconditions.checkNotNullParameter(articles, "articles");
        this.title = title;
        this.categoryId = categoryId;
        this.articles = articles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsCarouselItem)) {
            return false;
        }
        NewsCarouselItem newsCarouselItem = (NewsCarouselItem) o;
        if (!Preconditions.areEqual(title, newsCarouselItem.title)) {
            return false;
        }
        if (!Preconditions.areEqual(categoryId, newsCarouselItem.categoryId)) {
            return false;
        }
        if (!Preconditions.areEqual(articles, newsCarouselItem.articles)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in constructor order, title * 961 + categoryId * 31 +
        // articles; for example, field hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        return articles.hashCode() + (categoryId.hashCode() + title.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "NewsCarouselItem(title=" + title + ", categoryId=" + categoryId + ", articles=" + articles + ")";
    }
}
