/*
 * Static relay that sends ToolbarConfig values through one shared PublishSubject. Post drops null,
 * and each value reaches only the subscribers present at that moment.
 */
package uk.co.taldavo.thehundred.common;

public abstract class EventBus2 {

    public final static io.reactivex.subjects.PublishSubject<ToolbarConfig> events = io.reactivex.subjects.PublishSubject.create();

    public static void post(final ToolbarConfig event) {
        if (event == null) {
            return;
        }
        events.onNext(event);
    }
}
