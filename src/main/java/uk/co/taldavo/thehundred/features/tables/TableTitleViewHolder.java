/*
 * RecyclerView holder around an ItemTableKnockoutMatchBinding that keeps the binding and exposes
 * the root view's Context.
 */
package uk.co.taldavo.thehundred.features.tables;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.databinding.ItemTableKnockoutMatchBinding;

public final class TableTitleViewHolder extends RecyclerView.ViewHolder {
    public final ItemTableKnockoutMatchBinding binding;

    public TableTitleViewHolder(ItemTableKnockoutMatchBinding fixtureCardBinding) {
        super(fixtureCardBinding.getRoot());
        this.binding = fixtureCardBinding;
    }

    public final Context getContext() {
        // Reads the Context from the binding's root view and passes it through
        // checkNotNullExpressionValue before returning it.
        Context context = this.binding.getRoot().getContext();
        Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
        return context;
    }
}
