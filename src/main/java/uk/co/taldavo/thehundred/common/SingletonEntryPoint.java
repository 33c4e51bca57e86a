/*
 * Marker interface with no members; SingletonComponentImpl implements it.
 */
package uk.co.taldavo.thehundred.common;

public interface SingletonEntryPoint {}
