/*
 * A RecyclerView holder that keeps the DividerBinding and uses its view, cast to FdpWidgetView, as
 * the item view; the cast throws ClassCastException if the binding holds any other view type.
 */
package uk.co.taldavo.thehundred.views;

import androidx.recyclerview.widget.RecyclerView;

import com.pl.library.fdp.core.widgets.inlinebanner.FdpWidgetView;

import uk.co.taldavo.thehundred.databinding.DividerBinding;

public final class BridgeWidgetViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE_BANNER = 0;
    public final DividerBinding binding;

    public BridgeWidgetViewHolder(DividerBinding dividerBinding) {
        super((FdpWidgetView) dividerBinding.view);
        this.binding = dividerBinding;
    }
}
