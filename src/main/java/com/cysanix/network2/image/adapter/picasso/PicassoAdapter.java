/*
 * Holds the application an image adapter works with, plus an indicator flag that the only
 * constructor always sets to false. Equality, hashing and the text form cover both fields.
 */
package com.cysanix.network2.image.adapter.picasso;

import android.app.Application;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class PicassoAdapter {

    public final Application app;

    public final boolean imageIndicatorEnabled;

    public PicassoAdapter(Application app) {
        super();
        this.app = app;
        this.imageIndicatorEnabled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PicassoAdapter)) {
            return false;
        } else {
            PicassoAdapter adapter = (PicassoAdapter)other;
            return Preconditions.areEqual(this.app, adapter.app) && this.imageIndicatorEnabled == adapter.imageIndicatorEnabled;
        }
    }

    @Override
    public final int hashCode() {
        // The app must be non-null, or hashCode throws NullPointerException.
        int result = this.app.hashCode() * 31;
        int flag = this.imageIndicatorEnabled ? 1 : 0;
        // True adds 1 and false adds 0. For example, an app hash of 2 gives 62 for false and 63
        // for true.
        return result + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        return "ICPicassoAdapter(app=" + this.app + ", imageIndicatorEnabled=" + this.imageIndicatorEnabled + ")";
    }
}
