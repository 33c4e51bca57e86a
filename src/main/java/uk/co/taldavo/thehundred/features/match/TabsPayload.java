/*
 * Value pair of a tab list and the index of the tab to show first, with equals, hashCode and
 * toString over both fields.
 */
package uk.co.taldavo.thehundred.features.match;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

public final class TabsPayload {
    public final int preselectedTabIndex;
    public final List tabs;

    /**
     * index is stored as given and is not checked against the size of tabs.
     */
    public TabsPayload(List tabs, int index) {
        this.tabs = tabs;
        this.preselectedTabIndex = index;
    }

    @Override
    public final boolean equals(Object other) {
        TabsPayload tabsPayload;
        if (this == other) {
            return true;
        }
        if (!(other instanceof TabsPayload)) {
            return false;
        }
        return Preconditions.areEqual(this.tabs, (tabsPayload = (TabsPayload) other).tabs) && this.preselectedTabIndex == tabsPayload.preselectedTabIndex;
    }

    @Override
    public final int hashCode() {
        // The result is tabs.hashCode() times 31 plus the index; index 2, for example, adds 2.
        // tabs is dereferenced here, so it must be non-null.
        return Integer.hashCode(this.preselectedTabIndex) + (this.tabs.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TabsPayload(tabs=" + this.tabs + ", preselectedTabIndex=" + this.preselectedTabIndex + ")";
    }
}
