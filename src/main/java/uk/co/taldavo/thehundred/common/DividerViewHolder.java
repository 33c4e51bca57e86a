/*
 * Holds one RecyclerView row built from a button-row layout, and its bind method sets the root's
 * padding and background and the divider's colour and visibility in one call.
 */
package uk.co.taldavo.thehundred.common;

import android.content.Context;
import android.view.View;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ButtonRowBinding;

public final class DividerViewHolder extends androidx.recyclerview.widget.b2 {
    public final ButtonRowBinding binding;
    /**
     * Zero, the same padding that bind uses when bit 1 of defaults is set.
     */
    public static final int defaultPadding = 0;

    public DividerViewHolder(ButtonRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    // Bits of defaults select the default padding (1), background colour (2), divider colour (4) and divider visibility (8).
    public static void bind(DividerViewHolder dividerViewHolder, int padding, int backgroundColor, int dividerColor, boolean showDivider, int defaults) {
        // For example, defaults 12 (4 + 8) keeps the given padding and background colour but uses
        // the light grey divider colour and shows the divider.
        if ((defaults & 1) != 0) {
            padding = 0;
        }
        if ((defaults & 2) != 0) {
            backgroundColor = 0;
        }
        if ((defaults & 4) != 0) {
            Context context = dividerViewHolder.binding.getRoot().getContext();
            Object obj = androidx.core.app.h.a_2;
            // The default divider colour is looked up from the row's own context, and only when
            // bit 4 asks for it.
            dividerColor = androidx.core.content.d.a(context, R.color.divider_light_grey);
        }
        if ((defaults & 8) != 0) {
            showDivider = true;
        }

        ButtonRowBinding buttonRowBinding = dividerViewHolder.binding;
        View view = buttonRowBinding.getRoot();
        Preconditions.checkNotNull(view);
        // The same pixel value is applied to all four sides.
        view.setPadding(padding, padding, padding, padding);
        // A colour of 0, the default, is fully transparent.
        view.setBackgroundColor(backgroundColor);
        View view2 = buttonRowBinding.divider;
        view2.setBackgroundColor(dividerColor);
        ViewUtils.applyVisibility(view2, showDivider, false);
    }
}
