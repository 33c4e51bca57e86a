package uk.co.taldavo.thehundred.features.home;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.FixtureCardBinding;

/**
 * Fixture card row; a tap on the pre-game state view goes to the listener built here.
 */
public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final FixtureCardBinding binding;
    public final kotlin.jvm.functions.a onAction;
    public final kotlin.jvm.functions.k onItemClick;


    public HomeHeaderViewHolder(FixtureCardBinding binding, kotlin.jvm.functions.k onItemClick,
            kotlin.jvm.functions.a onAction) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        ((ImageView) binding.preGameState)
                .setOnClickListener(new com.pl.library.fdp.core.widgets.interstitial.templates.a(this, 7));
    }
}
