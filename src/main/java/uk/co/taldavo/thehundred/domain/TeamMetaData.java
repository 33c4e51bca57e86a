/*
 * Describes a team option's venue and team details: coordinates, order, venue names and men's and
 * women's team ids, all Strings set at construction.
 */
package uk.co.taldavo.thehundred.domain;

public final class TeamMetaData {
    private final String lat;
    /**
     * Named long_ because long is a Java keyword; getLong exposes it, and like lat it is text, not
     * a number.
     */
    private final String long_;
    private final String mensTeamId;
    private final String order;
    private final String venueName;
    private final String womensTeamId;
    private final String venueShortName;

    /**
     * Arguments run lat, long_, order, venueName, mensTeamId, womensTeamId, venueShortName; all
     * are Strings, so a swap compiles.
     */
    public TeamMetaData(String lat, String long_, String order, String venueName, String mensTeamId, String womensTeamId, String venueShortName) {
        this.lat = lat;
        this.long_ = long_;
        this.order = order;
        this.venueName = venueName;
        this.mensTeamId = mensTeamId;
        this.womensTeamId = womensTeamId;
        this.venueShortName = venueShortName;
    }

    public final String getLat() {
        return this.lat;
    }

    public final String getLong() {
        return this.long_;
    }

    public final String getMensTeamId() {
        return this.mensTeamId;
    }

    public final String getOrder() {
        return this.order;
    }

    public final String getVenueName() {
        return this.venueName;
    }

    public final String getVenueShortName() {
        return this.venueShortName;
    }

    public final String getWomensTeamId() {
        return this.womensTeamId;
    }
}
