/*
 * Holds one player preference: its client id, name, key and the list of player options the client
 * can choose from.
 */
package uk.co.taldavo.thehundred.domain;

import java.util.List;

public final class FavPlayerPrefData extends PrefData {
    /**
     * These fields repeat values also given to the PrefData constructor; the getters read only
     * these copies.
     */
    private final String clientId;
    
    private final String key;
    private final String name;
    private final List<PlayerOption> options;

    public FavPlayerPrefData(String clientId, String name, String key, List<PlayerOption> options) {
        super(clientId, name, key);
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

    public final List<PlayerOption> getOptions() {
        return this.options;
    }
}
