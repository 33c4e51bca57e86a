package uk.co.taldavo.thehundred.features.match.lineups;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.FixtureCardBinding;

/**
 * Fixture card holder keeping its binding and the lifecycle owner passed in for later binding.
 */
public final class LineupsItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;
    public final FixtureCardBinding binding;
    public final androidx.lifecycle.s lifecycle;

    static {
        VIEW_TYPE = 0;
    }

    public LineupsItemViewHolder(FixtureCardBinding binding, androidx.lifecycle.s lifecycle) {
        super(binding.getRoot());
        this.binding = binding;
        this.lifecycle = lifecycle;
    }
}
