/*
 * Holds a ConstraintLayout-rooted row and seven child slots for several layouts that share this
 * class, with layoutId naming the variant. The general constructor takes the layout id from the
 * caller, while the two specific constructors fix it at 4 and 5. titleText and secondaryText are
 * typed Object, so the general constructor accepts any object in those slots.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

public final class ExtrasRowBinding implements androidx.viewbinding.ViewBinding {
    // Tells which of the layouts sharing this class was bound
    public final int layoutId;
    public final ViewGroup root;
    public final View leadingView;
    public final View trailingView;
    public final Object titleText;
    public final View valueText;
    public final View primaryText;
    public final Object secondaryText;
    public final View extraView;

    public ExtrasRowBinding(ViewGroup root, View leadingView, View trailingView, Object titleText, View valueText, View primaryText, Object secondaryText, View extraView, int layoutId) {
        this.layoutId = layoutId;
        this.root = root;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.titleText = titleText;
        this.valueText = valueText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.extraView = extraView;
    }

    /**
     * Layout variant 4: every child is a TextView except titleText, which takes any View.
     */
    public ExtrasRowBinding(ConstraintLayout root, TextView secondaryText, View titleText, TextView extraView, TextView leadingView, TextView trailingView, TextView valueText, TextView primaryText) {
        this.layoutId = 4;
        this.root = root;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
        this.extraView = extraView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
        this.valueText = valueText;
        this.primaryText = primaryText;
    }

    /**
     * Layout variant 5: leadingView and trailingView are ImageViews, and titleText is a
     * ConstraintLayout Group, which shows or hides the views it references together.
     */
    public ExtrasRowBinding(ConstraintLayout root, ImageView leadingView, Group titleText, ImageView trailingView, TextView secondaryText, TextView extraView, TextView valueText, TextView primaryText) {
        this.layoutId = 5;
        this.root = root;
        this.leadingView = leadingView;
        this.titleText = titleText;
        this.trailingView = trailingView;
        this.secondaryText = secondaryText;
        this.extraView = extraView;
        this.valueText = valueText;
        this.primaryText = primaryText;
    }

    public final ConstraintLayout getRoot() {
        // Every case, including 5, which falls to the default, casts root to ConstraintLayout. A
        // general-constructor root of another ViewGroup type therefore throws ClassCastException.
        switch (this.layoutId) {
            case 0:
                return (ConstraintLayout) this.root;
            case 2:
                return (ConstraintLayout) this.root;
            case 3:
                return (ConstraintLayout) this.root;
            case 4:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }
}
