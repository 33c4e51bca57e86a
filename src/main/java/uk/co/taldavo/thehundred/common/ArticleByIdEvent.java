/*
 * A navigation event carrying one article id, compared by value: two events are equal and hash
 * alike exactly when their ids are equal.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Opens an article known only by its id (from a deep link); the handler checks that it can be
 * read before showing it as a screen.
 */
public final class ArticleByIdEvent extends NavigationEvent {
    public final String id;

    public ArticleByIdEvent(String id) {
        // The id is checked here, before it is stored, because equals, hashCode and toString use
        // it without null checks.
        Preconditions.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ArticleByIdEvent && this.id.equals(((ArticleByIdEvent) other).id));
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ArticleByIdEvent(id=" + this.id + ")";
    }
}
