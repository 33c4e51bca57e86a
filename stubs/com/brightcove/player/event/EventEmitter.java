// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.event;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's event bus: listeners register per event type and each emitted event reaches the
 * listeners of its type in the order they registered.
 */
public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new LinkedHashMap<>();
    private final Context context;

    public EventEmitter() {
        this(null);
    }

    /** The emitter of a player view: the catalogs built on it read their settings from its context. */
    public EventEmitter(Context context) {
        this.context = context;
    }

    /** The player view's context, null for an emitter of no view. */
    public Context getContext() {
        return context;
    }

    /** Registers the listener for one event type and returns its position among that type's listeners. */
    public synchronized int on(String eventType, EventListener listener) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(eventType, forType);
        }
        forType.add(listener);
        return forType.size() - 1;
    }

    public void emit(String eventType, Map<String, Object> properties) {
        List<EventListener> forType;
        synchronized (this) {
            List<EventListener> registered = listeners.get(eventType);
            forType = registered == null ? Collections.<EventListener>emptyList() : new ArrayList<>(registered);
        }
        Event event = new Event(eventType, properties);
        for (EventListener listener : forType) {
            listener.processEvent(event);
        }
    }
}
