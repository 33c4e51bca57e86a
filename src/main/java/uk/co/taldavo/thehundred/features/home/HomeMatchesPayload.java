/*
 * Immutable bundle of the home screen's match lists (my-team matches, fixtures and results) plus
 * the anyFixturesToday flag. equals checks the three lists through v.u and then the flag. hashCode
 * folds the same four values in the same order with the 31 multiplier, so equal payloads hash
 * alike.
 */
package uk.co.taldavo.thehundred.features.home;

import java.util.List;

public final class HomeMatchesPayload {
    public final boolean anyFixturesToday;
    public final List fixtures;
    public final List myTeamMatches;
    public final List results;

    /**
     * Arguments arrive in the order myTeamMatches, fixtures, results, flag, which differs from the
     * field declaration order; none is checked for null here.
     */
    public HomeMatchesPayload(List myTeamMatches, List fixtures, List results, boolean anyFixturesToday) {
        this.myTeamMatches = myTeamMatches;
        this.fixtures = fixtures;
        this.results = results;
        this.anyFixturesToday = anyFixturesToday;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeMatchesPayload)) {
            return false;
        }
        HomeMatchesPayload homeMatchesPayload = (HomeMatchesPayload)o;
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.myTeamMatches, homeMatchesPayload.myTeamMatches)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.fixtures, homeMatchesPayload.fixtures)) {
            return false;
        }
        if (!com.cysanix.bridge.ui.compose.blocks.v.u(this.results, homeMatchesPayload.results)) {
            return false;
        }
        return anyFixturesToday == homeMatchesPayload.anyFixturesToday;
    }

    @Override
    public int hashCode() {
        // myTeamMatches is hashed directly, so hashing needs it non-null, while null fixtures or
        // results add 0. With three empty lists (hash 1 each) and a false flag: 1*31 = 31, then
        // (31+1)*31 = 992, then (992+1)*31 = 30783, plus 0 gives 30783.
        int result = myTeamMatches.hashCode();
        result *= 31;
        List list = fixtures;
        int n = 0;
        int hashCode = list == null ? 0 : list.hashCode();
        result = (result + hashCode) * 31;
        List list2 = results;
        if (list2 != null) {
            n = list2.hashCode();
        }
        result = (result + n) * 31;
        boolean z = anyFixturesToday;
        // A true flag adds 1 and a false flag adds 0.
        hashCode = z ? 1 : z ? 1 : 0;
        return result + hashCode;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("HomeMatchesPayload(myTeamMatches=").append(myTeamMatches).append(", fixtures=").append(fixtures).append(", results=").append(results).append(", anyFixturesToday=").append(anyFixturesToday).append(')').toString();
    }
}
