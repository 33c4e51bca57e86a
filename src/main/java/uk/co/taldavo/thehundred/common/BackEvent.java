/*
 * Stateless BaseEvent subtype exposed as one shared INSTANCE constant.
 */
package uk.co.taldavo.thehundred.common;

public final class BackEvent extends BaseEvent {
    public static final BackEvent INSTANCE = new BackEvent();
}
