/*
 * Holds a team preference's client id, name, key and team options; unlike FavPlayerPrefData it
 * does not extend PrefData.
 */
package uk.co.taldavo.thehundred.domain;

import java.util.List;

public final class FavTeamPrefData {
    private final String clientId;
    private final String key;
    private final String name;
    private final List<TeamOption> options;

    /**
     * Arguments run clientId, name, key, options; the first three are Strings, so swapping them
     * still compiles.
     */
    public FavTeamPrefData(String clientId, String name, String key, List<TeamOption> options) {
        this.clientId = clientId;
        this.name = name;
        this.key = key;
        this.options = options;
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final List<TeamOption> getOptions() {
        return this.options;
    }
}
