/*
 * Holds one squad card row. It keeps the card binding, lifecycle and selection callback for
 * SquadAdapter to read during binding, and fixes the row's size from the width and height passed
 * in.
 */
package uk.co.taldavo.thehundred.features.team.squad;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.PlayerItemBinding;

public final class SquadPlayerHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final PlayerItemBinding binding;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;
    public final kotlin.jvm.functions.Function1 onPlayerSelected;

    public SquadPlayerHolder(
        PlayerItemBinding binding,
        androidx.lifecycle.Lifecycle lifecycleOwner,
        kotlin.jvm.functions.Function1 onPlayerSelected,
        int cardWidth,
        int cardHeight
    ) {
        super(binding.rootView);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        this.onPlayerSelected = onPlayerSelected;
        // With the -1 and -2 that SquadGridHolder passes through SquadAdapter, these are a
        // MATCH_PARENT width and a WRAP_CONTENT height.
        this.itemView.setLayoutParams(new ViewGroup.LayoutParams(cardWidth, cardHeight));
    }
}
