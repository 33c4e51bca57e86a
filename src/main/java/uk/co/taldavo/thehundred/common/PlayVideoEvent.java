/*
 * Navigation event requesting playback of a video, identified by source system and id and carrying
 * a title. Equality compares all three fields. Only sourceSystemId is checked for null at
 * construction.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class PlayVideoEvent extends NavigationEvent {
    public final String sourceSystem;
    public final String sourceSystemId;
    public final String title;

    public PlayVideoEvent(String title, String sourceSystem, String sourceSystemId) {
        // The id is required; title and sourceSystem are stored without a check.
        Preconditions.checkNotNullParameter(sourceSystemId, "sourceSystemId");
        this.title = title;
        this.sourceSystem = sourceSystem;
        this.sourceSystemId = sourceSystemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayVideoEvent)) {
            return false;
        }
        PlayVideoEvent playVideoEvent = (PlayVideoEvent) obj;
        return Preconditions.areEqual(this.title, playVideoEvent.title) && Preconditions.areEqual(this.sourceSystem, playVideoEvent.sourceSystem) && Preconditions.areEqual(this.sourceSystemId, playVideoEvent.sourceSystemId);
    }

    @Override
    public final int hashCode() {
        // A null title contributes 0 before the multiply by 31. sourceSystemId's hash is added
        // last without a check, which the constructor's non-null rule allows.
        String str = this.title;
        return this.sourceSystemId.hashCode() + androidx.compose.foundation.text.f1.g(this.sourceSystem, (str == null ? 0 : str.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlayVideoEvent(title=");
        sb.append((Object) this.title);
        sb.append(", sourceSystem=");
        sb.append(this.sourceSystem);
        sb.append(", sourceSystemId=");
        return android.support.v4.media.a.n(sb, this.sourceSystemId, ")");
    }
}
