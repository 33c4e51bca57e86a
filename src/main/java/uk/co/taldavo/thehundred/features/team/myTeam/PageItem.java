/*
 * Row of type 10 that wraps an entities.PageItem and is titled by that page's bridgePageId.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

public final class PageItem extends MyTeamItem {

    public final uk.co.taldavo.thehundred.entities.PageItem page;

    public PageItem(uk.co.taldavo.thehundred.entities.PageItem page) {
        super(page.bridgePageId, 10);
        this.page = page;
    }
}
