/*
 * Preference-data base type whose constructor takes clientId, name and key, storing none.
 */
package uk.co.taldavo.thehundred.domain;

public class PrefData {
    public PrefData(String clientId, String name, String key) {
    }

}
