/*
 * Wraps the partner layout's root as a RecyclerView holder with no other state.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemMyTeamPartnerBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(ItemMyTeamPartnerBinding binding) {
        super(binding.root);
    }
}
