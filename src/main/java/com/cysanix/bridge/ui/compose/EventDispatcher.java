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
    public static kotlin.jvm.functions.Function1<UiEvent, Boolean> eventHandler = event -> false;

    public static void dispatch(UiEvent event) {
        Preconditions.Q(event, "event");
        // A false result only logs; the event is dropped, not queued or retried.
        if (!((Boolean) eventHandler.invoke(event)).booleanValue()) {
            timber.log.c.a.b("No Event handler has been registered for " + event, new Object[0]);
        }
    }

    /** Where the forms web component is served from; set by the app at start. */
    public static String bridgeFormWebBaseUrl;

    /** Where the live-blog web component's script is served from; set by the app at start. */
    public static String bridgeLiveBlogScriptUrl;

    /** The app's name as users see it, used in share texts; set by the app at start. */
    public static String userFacingAppName;
}
