/*
 * Wraps a favourite-team preference response: a status string, the team preference data with its
 * options, and creation metadata, all fixed at construction and exposed through getters.
 */
package uk.co.taldavo.thehundred.domain;

public final class FavTeamPref {

    private final FavTeamPrefData data;
    private final PrefsMetaData metadata;
    private final String status;

    public FavTeamPref(String status, FavTeamPrefData data, PrefsMetaData metadata) {
        this.status = status;
        this.data = data;
        this.metadata = metadata;
    }

    public final FavTeamPrefData getData() {
        return this.data;
    }

    public final PrefsMetaData getMetadata() {
        return this.metadata;
    }

    public final String getStatus() {
        return this.status;
    }
}
