/*
 * Button row holder. create inflates the button binding against the parent without attaching it.
 * bind labels the primary button and sets a LineupsClickListener carrying the given callback as
 * its click listener.
 */
package uk.co.taldavo.thehundred.features.match.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.databinding.ItemMatchButtonBinding;
import uk.co.taldavo.thehundred.features.match.lineups.LineupsClickListener;

public final class ButtonViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;

    public final ItemMatchButtonBinding binding;

    public ButtonViewHolder(ItemMatchButtonBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(int title, Function0 onClick) {
        MaterialButton primaryButton = (MaterialButton) binding.primaryButton;
        // The int is a string resource id, so it must name an existing string resource.
        primaryButton.setText(title);
        // setOnClickListener replaces any earlier listener, so a recycled row does not keep the
        // callback of a previous item.
        primaryButton.setOnClickListener(new LineupsClickListener(3, onClick));
    }

    /** A button row for the given list. */
    public static ButtonViewHolder create(ViewGroup parent) {
        return new ButtonViewHolder(ItemMatchButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
