/*
 * Empty interface for the tables feature; it declares no members.
 */
package uk.co.taldavo.thehundred.features.tables;

public interface TablesContract {

}
