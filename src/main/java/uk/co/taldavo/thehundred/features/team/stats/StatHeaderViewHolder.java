/*
 * View holder over a PlayerItemBinding that restyles the row as a header when it is built. It also
 * keeps the binding and a Lifecycle for later use.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ViewUtils;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding;

public final class StatHeaderViewHolder extends RecyclerView.ViewHolder {
    public final PlayerItemBinding binding;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;

    public StatHeaderViewHolder(PlayerItemBinding binding, androidx.lifecycle.Lifecycle lifecycleOwner) {
        super(binding.rootView);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
        TextView statName = binding.statName;
        binding.rootView.getContext();
        // setTextAppearance(int) on TextView needs API level 23 or higher.
        statName.setTextAppearance(R.style.LargeTitle);
        // Only the left padding changes, to 16 dp converted to pixels by ViewUtils.dpToPx. The
        // other three sides keep the layout's values.
        statName.setPadding(ViewUtils.dpToPx(16), statName.getPaddingTop(), statName.getPaddingRight(),
                statName.getPaddingBottom());
        TextView statValue = (TextView) binding.statValue;
        int endPadding = ViewUtils.dpToPx(16);
        // Only the right padding of the value view changes, to the same 16 dp in pixels.
        statValue.setPadding(statValue.getPaddingLeft(), statValue.getPaddingTop(), endPadding,
                statValue.getPaddingBottom());
    }
}
