/*
 * Data-free navigation event asking for a retry, exposed as one shared INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class RetryEvent extends NavigationEvent {
    public static final RetryEvent INSTANCE = new RetryEvent();
}
