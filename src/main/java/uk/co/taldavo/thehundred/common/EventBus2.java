package uk.co.taldavo.thehundred.common;

/**
 * Holds one shared event subject for toolbar configs.
 */
public abstract class EventBus2 {

    public final static io.reactivex.subjects.d events = new io.reactivex.subjects.d();

    public static void post(final ToolbarConfig event) {
        // Null events are dropped instead of being sent to subscribers.
        if (event == null) {
            return;
        }
        events.a(event);
    }
}
