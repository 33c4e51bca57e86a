/*
 * Holds public string constants used as cast event type names; because they are plain strings
 * matched by value, changing one alters the event that any code using it sends or expects.
 */
package com.brightcove.cast;

/**
 * Un-typed event types for cast.
 */
public class GoogleCastEventType {

    public static final java.lang.String ADD_MEDIA_INFO = "addMediaInfo";

    public static final java.lang.String ADD_MEDIA_QUEUE_ITEM = "addMediaQueueItem";

    /**
     * Deprecated constants, this one and those marked the same way below, are still public, so
     * removing them would break any code that still refers to them.
     */
    @Deprecated
    public static final java.lang.String CAST_CONNECTION_RECOVERED = "castConnectionRecovered";

    @Deprecated
    public static final java.lang.String CAST_CONNECTION_SUSPENDED = "castConnectionSuspended";

    public static final java.lang.String CAST_SESSION_ENDED = "castSessionEnded";

    public static final java.lang.String CAST_SESSION_STARTED = "castSessionStarted";

    public static final java.lang.String DESTROY_CAST = "destroyCast";

    /**
     * The value here is "setMediaInfo", not text that follows the field name;
     * LOAD_MEDIA_QUEUE_ITEM below likewise carries "setMediaQueueItem", so rename the field
     * without touching the string.
     */
    public static final java.lang.String LOAD_MEDIA_INFO = "setMediaInfo";

    public static final java.lang.String LOAD_MEDIA_QUEUE_ITEM = "setMediaQueueItem";

    @Deprecated
    public static final java.lang.String SET_CAST_BUTTON = "setCastButton";

    public static final java.lang.String SET_CAST_TARGET_ACTIVITY = "setCastTargetActivity";

    public static final java.lang.String SET_MEDIA_METADATA = "setMediaMetadata";

    @Deprecated
    public static final java.lang.String SET_MINI_CONTROLLER = "setMiniController";

    @Deprecated
    public static final java.lang.String SET_NOTIFICATIONS = "setNotifications";

    public static final java.lang.String UPDATE_CAST_CONTEXT = "updateCastContext";

    @Deprecated
    public static final java.lang.String UNSET_NOTIFICATIONS = "unsetNotifications";
}
