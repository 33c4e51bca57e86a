/*
 * Empty abstract base that each of the ticket list item types extends.
 */
package uk.co.taldavo.thehundred.features.ticketing.list;

public abstract class ListItem {

}
