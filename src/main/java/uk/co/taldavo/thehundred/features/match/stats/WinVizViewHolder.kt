package uk.co.taldavo.thehundred.features.match.stats

import androidx.recyclerview.widget.RecyclerView
import uk.co.taldavo.thehundred.databinding.ItemMatchWinvizBinding

/**
 * Holds the win-predictor row of the stats tab; the row shows its layout as inflated.
 */
class WinVizViewHolder(val binding: ItemMatchWinvizBinding) : RecyclerView.ViewHolder(binding.root)
