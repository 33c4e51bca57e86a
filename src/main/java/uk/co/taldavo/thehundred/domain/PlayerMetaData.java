/*
 * Describes one player option's details: identifiers, team identifiers, names, an image URL and an
 * order value, all stored as Strings and fixed at construction.
 */
package uk.co.taldavo.thehundred.domain;

public final class PlayerMetaData {
    private final String cricvizId;
    private final String cricvizTeamId;
    private final String firstName;
    private final String lastName;
    private final String mainImageUrl;
    private final String optaId;
    private final String optaTeamId;
    /**
     * Order is kept as a String, so any numeric ordering needs a parse first.
     */
    private final String order;

    /**
     * Parameter order differs from field order: order, optaId, lastName, cricvizId, firstName,
     * optaTeamId, mainImageUrl, cricvizTeamId; since every parameter is a String, misplaced
     * arguments compile without error.
     */
    public PlayerMetaData(String order, String optaId, String lastName, String cricvizId, String firstName, String optaTeamId, String mainImageUrl, String cricvizTeamId) {
        this.order = order;
        this.optaId = optaId;
        this.lastName = lastName;
        this.cricvizId = cricvizId;
        this.firstName = firstName;
        this.optaTeamId = optaTeamId;
        this.mainImageUrl = mainImageUrl;
        this.cricvizTeamId = cricvizTeamId;
    }

    public final String getCricvizId() {
        return this.cricvizId;
    }

    public final String getCricvizTeamId() {
        return this.cricvizTeamId;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMainImageUrl() {
        return this.mainImageUrl;
    }

    public final String getOptaId() {
        return this.optaId;
    }

    public final String getOptaTeamId() {
        return this.optaTeamId;
    }

    public final String getOrder() {
        return this.order;
    }
}
