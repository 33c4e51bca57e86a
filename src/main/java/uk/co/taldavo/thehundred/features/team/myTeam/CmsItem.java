/*
 * Wraps one news carousel item as a row with the fixed title CMS and type 9.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import uk.co.taldavo.thehundred.entities.NewsCarouselItem;

public final class CmsItem extends MyTeamItem {
    public final NewsCarouselItem cms;

    public CmsItem(NewsCarouselItem cms) {
        super("CMS", 9);
        this.cms = cms;
    }
}
