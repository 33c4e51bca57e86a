// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.event;

import java.util.Collections;
import java.util.Map;

/**
 * One event sent through an {@link EventEmitter}: its type and the values it carries.
 */
public class Event {
    private final String type;
    public final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public String getType() {
        return type;
    }
}
