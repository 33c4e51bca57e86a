/*
 * Empty abstract BaseEvent subtype with no fields or methods of its own.
 */
package uk.co.taldavo.thehundred.common;

public abstract class ScreenEvent extends BaseEvent {

}
