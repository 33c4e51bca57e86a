/*
 * Holds a LinearLayout root and a RecyclerView inside it. getRoot gives the LinearLayout, and
 * callers reach the list through the recycler field.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recycler;

    public LinearRecyclerBinding(LinearLayout rootView, RecyclerView recycler, int variant) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }
}
