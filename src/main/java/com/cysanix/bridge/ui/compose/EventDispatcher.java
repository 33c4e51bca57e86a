package com.cysanix.bridge.ui.compose;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.bridge.ui.compose.models.UiEvent;

public abstract class EventDispatcher {

    public static String pendingEventKey;
    public static String eventSource;
    public static String lastEventName;
    public static String lastEventTag;

    /**
     * The handler returns whether it consumed the event; replacing it changes who receives every
     * dispatched event.
     */
    public static kotlin.jvm.functions.k eventHandler = androidx.room.b.o;

    public static void dispatchEvent(UiEvent event) {
        Preconditions.Q(event, "event");
        // A false result only logs; the event is dropped, not queued or retried.
        if (!((Boolean) eventHandler.invoke(event)).booleanValue()) {
            timber.log.c.a.b("No Event handler has been registered for " + event, new Object[0]);
        }
    }
}
