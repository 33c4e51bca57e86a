/*
 * Holds a FrameLayout-rooted row with one child view, tagged with a caller-supplied layoutId.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ButtonRowBinding implements androidx.viewbinding.ViewBinding {
    public final int layoutId;
    public final ViewGroup root;
    public final View childView;

    public ButtonRowBinding(int layoutId, View childView, ViewGroup root) {
        this.layoutId = layoutId;
        this.root = root;
        this.childView = childView;
    }

    public final FrameLayout getRoot() {
        // Both branches cast root to FrameLayout, so any layoutId works, but a root of another
        // type throws ClassCastException.
        switch (this.layoutId) {
            case 0:
                return (FrameLayout) this.root;
            default:
                return (FrameLayout) this.root;
        }
    }
}
