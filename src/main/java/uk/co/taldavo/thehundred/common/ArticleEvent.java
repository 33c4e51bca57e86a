/*
 * A navigation event that carries an article id plus two flags, whether to show a hero and whether
 * it came from a deep link. It is compared by value, so two requests for the same article with the
 * same flags are equal.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ArticleEvent extends NavigationEvent {
    public final String id;
    public final boolean showHero;
    public final boolean isDeepLink;

    public ArticleEvent(String id, boolean showHero, boolean isDeepLink) {
        Preconditions.checkParameterNotNull(id, "id");
        this.id = id;
        this.showHero = showHero;
        this.isDeepLink = isDeepLink;
    }

    /**
     * Short form where bit 2 of defaults turns showHero on and isDeepLink is always false:
     * defaults 2 gives (str, true, false), defaults 0 gives (str, false, false).
     */
    public ArticleEvent(String str, int defaults) {
        this(str, (defaults & 2) != 0, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleEvent)) {
            return false;
        }
        ArticleEvent articleEvent = (ArticleEvent) obj;
        return Preconditions.areEqual(this.id, articleEvent.id) &&
               this.showHero == articleEvent.showHero &&
               this.isDeepLink == articleEvent.isDeepLink;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash over id, then showHero, then isDeepLink, the same
        // fields equals compares.
        return (this.isDeepLink ? 1 : 0) + (((this.showHero ? 1 : 0)
                + (this.id.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "BridgeArticleEvent(id=" + this.id + ", showHero=" + this.showHero +
               ", isDeepLink=" + this.isDeepLink + ")";
    }
}
