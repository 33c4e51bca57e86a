/*
 * Immutable batter entry with player id, name and runs, compared and hashed on all three fields.
 */
package uk.co.taldavo.thehundred.features.match.live;


import com.cysanix.bridge.ui.compose.blocks.v;

public final class MatchPlayerBatterItem {
    public final int playerId;
    public final String name;
    public final int runs;

    public MatchPlayerBatterItem(int playerId, String name, int runs) {
        this.playerId = playerId;
        this.name = name;
        this.runs = runs;
    }

    /**
     * True for the same object; otherwise only another MatchPlayerBatterItem with equal id, equal
     * runs and a name passing v.u is equal.
     */
    public boolean equals(Object o) {
        if(this != o){
            if(o instanceof MatchPlayerBatterItem){
                MatchPlayerBatterItem other = (MatchPlayerBatterItem)o;
                return this.playerId == other.playerId && v.u(this.name, other.name) && this.runs == other.runs;
            }

            return false;
        }

        return true;
    }

    /**
     * The hash is (id*31 + nameHash)*31 + runs, with a null name counting as 0. For example, id 7,
     * null name and 12 runs give 217*31 + 12 = 6739.
     */
    public int hashCode() {
        int result = Integer.hashCode(this.playerId) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return Integer.hashCode(this.runs) + result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MatchPlayerBatterItem(");
        sb.append("playerId=").append(this.playerId).append(", ");
        sb.append("name=").append(this.name).append(", ");
        sb.append("runs=");
        return sb.append(this.runs).append(")").toString();
    }
}
