/*
 * Holds a root and six child slots for four layouts that share this class, with each constructor
 * fixing layoutId to 0, 1, 2 or 3. first, second and third are typed Object so that they can hold
 * views as well as the nested MatchHeaderBinding objects that layout 2 passes. In the other
 * layouts those slots hold ImageViews, MaterialButtons, a toggle group or a RecyclerView. getRoot
 * chooses its cast by layoutId.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import uk.co.taldavo.thehundred.views.TeamHeaderTextView;

public final class MultiLayoutBinding implements androidx.viewbinding.ViewBinding {
    // Tells which of the layouts sharing this class was bound
    public final int layoutId;
    public final ViewGroup root;
    public final TextView title;
    public final Object first;
    public final View fourth;
    public final Object second;
    public final TextView fifth;
    public final Object third;

    /**
     * Layout 2: a LinearLayout root with a title, three nested header bindings and two more
     * TextViews.
     */
    public MultiLayoutBinding(LinearLayout root, TextView title, MatchHeaderBinding first, TextView fourth, MatchHeaderBinding second, TextView fifth, MatchHeaderBinding third) {
        this.layoutId = 2;
        this.root = root;
        this.title = title;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
    }

    /**
     * Layout 0: ImageViews in first, second and third, with title, fourth and fifth as TextViews.
     */
    public MultiLayoutBinding(ConstraintLayout root, ImageView first, TextView title, TextView fourth, ImageView second, ImageView third, TextView fifth) {
        this.layoutId = 0;
        this.root = root;
        this.first = first;
        this.title = title;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }

    /**
     * Layout 1: four ImageViews and a TeamHeaderTextView in fifth. Because fifth is declared as a
     * TextView, TeamHeaderTextView must extend TextView.
     */
    public MultiLayoutBinding(ConstraintLayout root, TextView title, ImageView first, ImageView second, ImageView third, ImageView fourth, TeamHeaderTextView fifth) {
        this.layoutId = 1;
        this.root = root;
        this.title = title;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Layout 3: title is a TeamHeaderTextView, first, fourth and fifth are MaterialButtons, second
     * is a MaterialButtonToggleGroup and third is a RecyclerView.
     */
    public MultiLayoutBinding(ConstraintLayout root, MaterialButton first, MaterialButtonToggleGroup second, RecyclerView third, TeamHeaderTextView title, MaterialButton fourth, MaterialButton fifth) {
        this.layoutId = 3;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.title = title;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Layouts 0 and 1 have a ConstraintLayout root; the others, among them layoutId 2 with its
     * LinearLayout root, are returned as the ViewGroup they were bound with.
     */
    public final ViewGroup getRoot() {
        switch (this.layoutId) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return this.root;
        }
    }
}
