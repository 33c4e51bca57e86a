/*
 * Preference metadata holding only a creation time, kept as an unparsed String.
 */
package uk.co.taldavo.thehundred.domain;

public final class PrefsMetaData {
    private final String createdAt;

    public PrefsMetaData(String createdAt) {
        this.createdAt = createdAt;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }
}
