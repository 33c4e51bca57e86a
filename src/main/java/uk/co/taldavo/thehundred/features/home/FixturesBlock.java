/*
 * Holds fixtures, results and a loading flag as one home item with the fixed key FIXTURES and view
 * type 2. Two blocks are equal only when both lists match under v.u and the flags agree. hashCode
 * mixes the same three values, so equal blocks hash alike.
 */
package uk.co.taldavo.thehundred.features.home;

import androidx.compose.foundation.text.f1;

import com.cysanix.bridge.ui.compose.blocks.v;

import java.util.List;

public final class FixturesBlock extends HomeItem {
    public final boolean isLoading;
    public final List results;
    public final List fixtures;

    public FixturesBlock(List fixtures, List results, boolean isLoading) {
        super("FIXTURES", 2);
        this.fixtures = fixtures;
        this.results = results;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixturesBlock)) {
            return false;
        }
        FixturesBlock fixturesBlock = (FixturesBlock) obj;
        return v.u(this.fixtures, fixturesBlock.fixtures) && v.u(this.results, fixturesBlock.results) && this.isLoading == fixturesBlock.isLoading;
    }

    @Override
    public final int hashCode() {
        // The fixtures hash is multiplied by 31 before being passed with results to f1.h, and a
        // true loading flag then adds 1; fixtures must be non-null here.
        return (this.isLoading ? 1 : 0) + f1.h(this.results, this.fixtures.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Fixtures(fixtures=" + this.fixtures + ", results=" + this.results + ", isLoading=" + this.isLoading + ")";
    }
}
