/*
 * Holds one summary-scorecard bowler row, keeping its player-row binding public so the code that
 * binds rows can fill its views directly.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.summary;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemScorecardBattingPlayerBinding;

public final class BowlerRowViewHolder extends RecyclerView.ViewHolder {

    public final ItemScorecardBattingPlayerBinding binding;

    public BowlerRowViewHolder(ItemScorecardBattingPlayerBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
