/*
 * Passes each player event to one of two static GoogleCastComponent handlers, together with the
 * component given at construction; the kind fixed at construction picks the handler.
 */
package com.brightcove.cast;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventListener;

/**
 * An EventListener to track Cast state.
 */
public final class CastEventListener implements EventListener {

    public final GoogleCastComponent component;

    public final int kind;

    public CastEventListener(GoogleCastComponent component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final void processEvent(Event event) {
        // Only kind 0 reaches handleListenerEvent; any other value, negatives included, falls to
        // the default and reaches processListenerEvent.
        switch (kind) {
            default:
                GoogleCastComponent.processListenerEvent(component, event);
                break;

            case 0:
                GoogleCastComponent.handleListenerEvent(component, event);
                break;
        }
    }
}
