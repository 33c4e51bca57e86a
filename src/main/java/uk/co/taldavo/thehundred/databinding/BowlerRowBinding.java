/*
 * Holds a root and four child views for the row layouts that share this class, with layoutId
 * recording which one was bound. The two constructors differ in parameter order and in which slots
 * require TextViews.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class BowlerRowBinding implements androidx.viewbinding.ViewBinding {
    // Tells which of the layouts sharing this class was bound
    public final int layoutId;
    public final ViewGroup rootView;
    public final TextView nameText;
    public final View startView;
    public final View middleView;
    public final View endView;

    /**
     * Here middleView must be a TextView and the root may be any ViewGroup. The second constructor
     * accepts any View for middleView but requires a ConstraintLayout root.
     */
    public BowlerRowBinding(ViewGroup rootView, TextView nameText, View startView, TextView middleView, View endView, int layoutId) {
        this.layoutId = layoutId;
        this.rootView = rootView;
        this.nameText = nameText;
        this.startView = startView;
        this.middleView = middleView;
        this.endView = endView;
    }

    public BowlerRowBinding(ConstraintLayout rootView, View startView, TextView nameText, View middleView, View endView, int layoutId) {
        this.layoutId = layoutId;
        this.rootView = rootView;
        this.startView = startView;
        this.nameText = nameText;
        this.middleView = middleView;
        this.endView = endView;
    }

    public final ConstraintLayout getRoot() {
        // Every case, the default included, casts rootView to ConstraintLayout. A root bound
        // through the first constructor as another ViewGroup therefore throws ClassCastException
        // here.
        switch (this.layoutId) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

}
