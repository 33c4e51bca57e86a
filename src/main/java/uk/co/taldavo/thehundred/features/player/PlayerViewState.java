/*
 * Immutable screen state for a player view: a profile resource, a bio string, an articles resource
 * and two lists named pcbs and squad. Its equals, hashCode and toString each work over all five
 * fields in the same order, so two states built from equal parts compare equal and hash alike.
 */
package uk.co.taldavo.thehundred.features.player;


import com.cysanix.network2.core.resource.Resource;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class PlayerViewState {
    public final Resource playerProfile;
    public final String playerBio;
    public final Resource articles;
    public final List pcbs;
    public final List squad;

    /**
     * Only pcbs and squad go through checkNotNullParameter. Profile, bio and articles may be null,
     * and hashCode maps a null in any of those three to 0.
     */
    public PlayerViewState(Resource playerProfile, String playerBio, Resource articles, List pcbs, List squad) {
        Preconditions.checkNotNullParameter(pcbs, "pcbs");
        Preconditions.checkNotNullParameter(squad, "squad");
        this.playerProfile = playerProfile;
        this.playerBio = playerBio;
        this.articles = articles;
        this.pcbs = pcbs;
        this.squad = squad;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerViewState)) {
            return false;
        }
        PlayerViewState playerViewState = (PlayerViewState) obj;
        // Fields are compared with Preconditions.areEqual in declaration order, and the first
        // difference returns false.
        if (!Preconditions.areEqual(this.playerProfile, playerViewState.playerProfile)) {
            return false;
        }
        if (!Preconditions.areEqual(this.playerBio, playerViewState.playerBio)) {
            return false;
        }
        if (!Preconditions.areEqual(this.articles, playerViewState.articles)) {
            return false;
        }
        if (!Preconditions.areEqual(this.pcbs, playerViewState.pcbs)) {
            return false;
        }
        if (!Preconditions.areEqual(this.squad, playerViewState.squad)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Resource resource = this.playerProfile;
        // Uses a 31-multiplier chain over profile, bio, articles, pcbs and squad. Example: three
        // nulls and two empty lists (an empty List hashes to 1) give (1 + 0*31)*31 + 1 = 32.
        int hashCode = (resource == null ? 0 : resource.hashCode()) * 31;
        String str = this.playerBio;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Resource articles = this.articles;
        return (this.pcbs.hashCode() + (hashCode + (articles != null ? articles.hashCode() : 0)) * 31) * 31 + this.squad.hashCode();
    }

    public final String toString() {
        // The text is labelled ViewState, not PlayerViewState.
        return "ViewState(playerProfile=" + this.playerProfile + ", playerBio=" + this.playerBio + ", articles=" + this.articles + ", pcbs=" + this.pcbs + ", squad=" + this.squad + ')';
    }
}
