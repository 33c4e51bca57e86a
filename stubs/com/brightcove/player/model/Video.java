// Stand-in for the Brightcove Player SDK, which no package registry serves: only the members the
// app calls, under the SDK's own names.
package com.brightcove.player.model;

/**
 * A video as the Brightcove catalog describes it: id, name, length in milliseconds and the
 * address of its poster image (empty when it has none).
 */
public class Video {
    private final String id;
    private final String name;
    private final long durationLong;
    private final String posterUrl;

    public Video(String id, String name, long durationLong, String posterUrl) {
        this.id = id;
        this.name = name;
        this.durationLong = durationLong;
        this.posterUrl = posterUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getDurationLong() {
        return durationLong;
    }

    public String getPosterUrl() {
        return posterUrl;
    }
}
