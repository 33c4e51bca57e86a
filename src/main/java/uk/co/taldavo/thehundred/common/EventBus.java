package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

/**
 * Process-wide bus. Every poster shares the single static events field.
 */
public final class EventBus {
    public static final EventBus INSTANCE = new EventBus();
    public static final io.reactivex.subjects.PublishSubject<Event2> events = io.reactivex.subjects.PublishSubject.create();

    /**
     * Rejects a null event before handing it to events.
     */
    public static void post(Event2 event) {
        Preconditions.checkNotNullParameter(event, "event");
        events.onNext(event);
    }

    /**
     * The same post through the injected instance (Kotlin callers write navigator.post(event));
     * anything that is not an Event2 is refused with a ClassCastException.
     */
    public final void post(Object event) {
        post((Event2) event);
    }
}
