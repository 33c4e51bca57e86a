/*
 * One choosable team in a preference, pairing an id and display value with venue and team details
 * and a selected flag.
 */
package uk.co.taldavo.thehundred.domain;

public final class TeamOption {

    private final Integer id;
    private final TeamMetaData metadata;
    /**
     * Primitive boolean, so it is never null; id is a nullable Integer.
     */
    private final boolean selected;
    private final String value;

    public TeamOption(Integer id, String value, TeamMetaData metadata, boolean selected) {
        this.id = id;
        this.value = value;
        this.metadata = metadata;
        this.selected = selected;
    }

    public final Integer getId() {
        return this.id;
    }

    public final TeamMetaData getMetadata() {
        return this.metadata;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final String getValue() {
        return this.value;
    }
}
