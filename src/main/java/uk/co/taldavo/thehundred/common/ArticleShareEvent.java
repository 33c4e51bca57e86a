/*
 * Immutable value holding an id, an optional title, and a source system with its id. equals and
 * hashCode both cover all four fields, so events with the same values are equal and hash alike.
 */
package uk.co.taldavo.thehundred.common;

import androidx.compose.foundation.text.f1;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class ArticleShareEvent extends NavigationEvent {
    public final String id;
    public final String title;
    public final String sourceSystem;
    public final String sourceSystemId;

    /**
     * title alone skips the null checks that the other three arguments go through.
     */
    public ArticleShareEvent(String id, String title, String sourceSystem, String sourceSystemId) {
        Preconditions.checkNotNullParameter(id, "id");
        Preconditions.checkNotNullParameter(sourceSystem, "sourceSystem");
        Preconditions.checkNotNullParameter(sourceSystemId, "sourceSystemId");
        this.id = id;
        this.title = title;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
    }

    @Override
    public String toString() {
        return "VideoEvent(id=" + this.id + ", title=" + this.title + ", sourceSystem=" + this.sourceSystem + ", sourceSystemId=" + this.sourceSystemId + ")";
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        String title = this.title;
        // A null title contributes 0. Example: with an id hashing to 1 and a null title, (1·31 +
        // 0)·31 = 961. f1.g then combines 961 with sourceSystem, and finally sourceSystemId's hash
        // is added.
        int titleHash = 0;
        if (title != null) {
            titleHash = title.hashCode();
        }

        result = (result + titleHash) * 31;
        int combined = f1.g(this.sourceSystem, result, 31);
        return this.sourceSystemId.hashCode() + combined;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the type must match and all four fields,
        // title included, must be equal.
        if (this != other) {
            if (other instanceof ArticleShareEvent) {
                ArticleShareEvent that = (ArticleShareEvent)other;
                if (Preconditions.areEqual(this.id, that.id) && Preconditions.areEqual(this.title, that.title) && Preconditions.areEqual(this.sourceSystem, that.sourceSystem) && Preconditions.areEqual(this.sourceSystemId, that.sourceSystemId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
