// Stand-in for the Brightcove Google Cast plugin, which no package registry serves: only the
// members the app calls, under the plugin's own names.
package com.brightcove.cast;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

import com.brightcove.player.event.EventEmitter;
import com.google.android.gms.cast.framework.CastButtonFactory;

/**
 * Casting for one player: the settings it was built with. The route button is Google Cast's own,
 * which needs the app's cast options to be set up.
 */
public class GoogleCastComponent {
    public final EventEmitter eventEmitter;
    public final boolean autoPlay;
    public final boolean queuingSupported;

    GoogleCastComponent(EventEmitter eventEmitter, boolean autoPlay, boolean queuingSupported) {
        this.eventEmitter = eventEmitter;
        this.autoPlay = autoPlay;
        this.queuingSupported = queuingSupported;
    }

    /** Adds the cast route button to the menu. */
    public static void setUpMediaRouteButton(Context context, Menu menu) {
        MenuItem item = menu.add(Menu.NONE, android.view.View.generateViewId(), Menu.NONE, "Cast");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        MenuItemCompat.setActionProvider(item, new MediaRouteActionProvider(context));
        CastButtonFactory.setUpMediaRouteButton(context, menu, item.getItemId());
    }

    public static class Builder {
        private final EventEmitter eventEmitter;
        private boolean autoPlay;
        private boolean queuingSupported;

        public Builder(EventEmitter eventEmitter, Context context) {
            this.eventEmitter = eventEmitter;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setQueuingSupported(boolean queuingSupported) {
            this.queuingSupported = queuingSupported;
            return this;
        }

        public GoogleCastComponent build() {
            return new GoogleCastComponent(eventEmitter, autoPlay, queuingSupported);
        }
    }
}
