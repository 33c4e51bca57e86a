/*
 * Interface without methods, so implementers need provide nothing.
 */
package uk.co.taldavo.thehundred.features.news;

public interface NewsEvent {
}
