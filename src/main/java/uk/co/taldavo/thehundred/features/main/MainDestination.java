/*
 * Abstract stateless base, extending Exception, for the singleton destination objects.
 */
package uk.co.taldavo.thehundred.features.main;

public abstract class MainDestination extends Exception {}
