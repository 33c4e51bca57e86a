/*
 * Wraps a layout whose root is a RecyclerView, which is returned as the root and can also be
 * reached as recyclerView.
 */
package uk.co.taldavo.thehundred.databinding;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView getRoot() {
        return recyclerView;
    }
}
