// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.event;

/**
 * Receives the events of the types it was registered for on an {@link EventEmitter}.
 */
public interface EventListener {
    void processEvent(Event event);
}
