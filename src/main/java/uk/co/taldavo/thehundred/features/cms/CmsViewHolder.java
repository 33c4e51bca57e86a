package uk.co.taldavo.thehundred.features.cms;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.k;

import uk.co.taldavo.thehundred.databinding.FixtureCardBinding;

/**
 * Holder for a card binding, with the click callback it receives.
 */
public final class CmsViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final FixtureCardBinding binding;
    /**
     * The callback is stored here for the bind code to use.
     */
    public final k onClick;

    public CmsViewHolder(FixtureCardBinding fixtureCardBinding, k onClick) {
        super(fixtureCardBinding.getRoot());
        this.binding = fixtureCardBinding;
        this.onClick = onClick;
    }
}
