/*
 * Immutable player row with a numeric ID, optional names, role and MVP rank, three boolean flags
 * and a required Team. equals and hashCode cover every field, including imageUrl. The constructor
 * always sets imageUrl to null, so that field never tells two instances apart.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.domain.Team;

public final class PlayerItem {
    public final String firstName;

    public final String imageUrl;

    public final boolean isCaptain;

    public final boolean isFemale;

    public final boolean isOverseas;

    public final String lastName;

    /**
     * Boxed so it can be null; equals compares it with Preconditions.areEqual rather than ==.
     */
    public final Integer mvpRank;

    public final int playerId;

    public final String role;

    public final Team team;

    public PlayerItem(int playerId, String firstName, String lastName, boolean isCaptain, boolean isFemale, boolean isOverseas, String role, Team team, Integer mvpRank) {
        // Only team is checked. hashCode calls team.hashCode without a null test, and every other
        // object field may be null.
        Preconditions.checkNotNullParameter(team, "team");
        this.playerId = playerId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.isCaptain = isCaptain;
        this.isFemale = isFemale;
        this.isOverseas = isOverseas;
        this.role = role;
        // No constructor parameter supplies an image URL, so this is null for every PlayerItem.
        this.imageUrl = null;
        this.team = team;
        this.mvpRank = mvpRank;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerItem)) {
            return false;
        }
        PlayerItem playerItem = (PlayerItem) obj;
        if (this.playerId != playerItem.playerId) {
            return false;
        }
        if (!Preconditions.areEqual(this.firstName, playerItem.firstName)) {
            return false;
        }
        if (!Preconditions.areEqual(this.lastName, playerItem.lastName)) {
            return false;
        }
        if (this.isCaptain != playerItem.isCaptain) {
            return false;
        }
        if (this.isFemale != playerItem.isFemale) {
            return false;
        }
        if (this.isOverseas != playerItem.isOverseas) {
            return false;
        }
        if (!Preconditions.areEqual(this.role, playerItem.role)) {
            return false;
        }
        if (!Preconditions.areEqual(this.imageUrl, playerItem.imageUrl)) {
            return false;
        }
        // team is compared by identity with !=, not through Preconditions.areEqual.
        if (this.team != playerItem.team) {
            return false;
        }
        if (!Preconditions.areEqual(this.mvpRank, playerItem.mvpRank)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.playerId) * 31;
        // firstName and lastName may be null, as the constructor allows, and then add 0 like the
        // other nullable fields.
        int nameHash = ((this.lastName == null ? 0 : this.lastName.hashCode()) + ((this.firstName == null ? 0 : this.firstName.hashCode()) + hashCode) * 31) * 31;
        // Each boolean adds 1 when true before the next * 31. Toggling only isCaptain therefore
        // shifts the final hash by 31^6 = 887503681, because six multiplications follow.
        int captainHash = (nameHash + (this.isCaptain ? 1 : 0)) * 31;
        int femaleHash = (captainHash + (this.isFemale ? 1 : 0)) * 31;
        int overseasHash = (femaleHash + (this.isOverseas ? 1 : 0)) * 31;
        int roleHash = (overseasHash + (this.role == null ? 0 : this.role.hashCode())) * 31;
        int imageUrlHash = (roleHash + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        int teamHash = (this.team.hashCode() + imageUrlHash) * 31;
        // mvpRank is added last with no further multiply, so a rank of 3 instead of null changes
        // the hash by exactly 3.
        return teamHash + (this.mvpRank != null ? this.mvpRank.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlayerItem(playerId=" + this.playerId + ", firstName=" + this.firstName + ", lastName=" + this.lastName
                + ", isCaptain=" + this.isCaptain + ", isFemale=" + this.isFemale + ", isOverseas=" + this.isOverseas
                + ", role=" + this.role + ", imageUrl=" + this.imageUrl + ", team=" + this.team + ", mvpRank="
                + this.mvpRank + ")";
    }
}
