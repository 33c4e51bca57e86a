/*
 * One choosable player in a preference, pairing an id and display value with player details and
 * whether it is selected.
 */
package uk.co.taldavo.thehundred.domain;

public final class PlayerOption {

    private final Integer id;
    private final PlayerMetaData metadata;
    /**
     * Primitive boolean, so it is never null, while id is a nullable Integer.
     */
    private final boolean selected;
    private final String value;

    public PlayerOption(Integer id, String value, PlayerMetaData metadata, boolean selected) {
        this.id = id;
        this.value = value;
        this.metadata = metadata;
        this.selected = selected;
    }

    public final Integer getId() {
        return this.id;
    }

    public final PlayerMetaData getMetadata() {
        return this.metadata;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getValue() {
        return this.value;
    }
}
