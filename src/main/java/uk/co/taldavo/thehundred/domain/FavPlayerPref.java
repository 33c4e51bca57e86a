/*
 * Wraps a favourite-player preference response: a status string, the preference data with its
 * player options, and creation metadata, all set once in the constructor and read through getters.
 */
package uk.co.taldavo.thehundred.domain;

public final class FavPlayerPref {

    private final FavPlayerPrefData data;
    private final PrefsMetaData metadata;
    private final String status;

    public FavPlayerPref(String status, FavPlayerPrefData data, PrefsMetaData metadata) {
        this.status = status;
        this.data = data;
        this.metadata = metadata;
    }

    public final FavPlayerPrefData getData() {
        return this.data;
    }

    public final PrefsMetaData getMetadata() {
        return this.metadata;
    }

    public final String getStatus() {
        return this.status;
    }
}
