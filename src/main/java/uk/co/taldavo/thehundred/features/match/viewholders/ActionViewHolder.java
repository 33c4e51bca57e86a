/*
 * Section header row holder. create inflates the header binding against the parent without
 * attaching it. bind sets the title and wires the action button to an optional callback.
 */
package uk.co.taldavo.thehundred.features.match.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ViewUtils;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.databinding.ItemMatchSectionHeaderBinding;
import uk.co.taldavo.thehundred.features.match.lineups.LineupsClickListener;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemMatchSectionHeaderBinding binding;

    public ActionViewHolder(ItemMatchSectionHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(int title, Function0 onClick) {
        ItemMatchSectionHeaderBinding binding = this.binding;
        // The int is used as a string resource id, not as literal text.
        binding.titleTextView.setText(title);
        View actionButton = binding.actionButton;
        // The action button is only visible when a click callback is given.
        ViewUtils.setVisible(actionButton, onClick != null, false);
        // A listener is set even when onClick is null, while the button stays hidden. Setting it
        // again on each bind replaces the listener from the previous item.
        actionButton.setOnClickListener(new LineupsClickListener(4, onClick));
    }

    /** A section title row for the given list. */
    public static ActionViewHolder create(ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches rows itself; attaching here
        // would add the view twice.
        return new ActionViewHolder(ItemMatchSectionHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
