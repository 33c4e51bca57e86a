/*
 * Abstract base type with no members; EventBus posts take Event2 values.
 */
package uk.co.taldavo.thehundred.common;

public abstract class Event2 {}
