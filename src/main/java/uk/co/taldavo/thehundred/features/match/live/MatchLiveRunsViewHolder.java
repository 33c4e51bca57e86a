/*
 * RecyclerView view holder for the in-play row. Its item view is the root of the given
 * ItemMatchLiveInPlayBinding, and it keeps the binding and lifecycle for later use. A static
 * helper builds the styled runs text, and VIEW_TYPE is set to 0 in the static initializer.
 */
package uk.co.taldavo.thehundred.features.match.live;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;

import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.bridge.ui.compose.blocks.v;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ItemMatchLiveInPlayBinding;
import uk.co.taldavo.thehundred.utils.TypefaceSpan;

public final class MatchLiveRunsViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE;
    public final ItemMatchLiveInPlayBinding binding;
    public final androidx.lifecycle.Lifecycle lifecycleOwner;


    public MatchLiveRunsViewHolder(ItemMatchLiveInPlayBinding binding, androidx.lifecycle.Lifecycle lifecycleOwner) {
        super(binding.root);
        this.binding = binding;
        this.lifecycleOwner = lifecycleOwner;
    }

    public static final SpannableString buildRunsText(int runs, Context context) {
        String runsStr = String.valueOf(runs);
        // Android picks the plural form from runs; for example, in English runs 1 selects the one
        // form and runs 4 the other form.
        String quantityString = context.getResources().getQuantityString(R.plurals.match_live_runs, runs);
        // Two spans: the styrene_a_bold font created with style 1, and an absolute size of 11 with
        // the dip flag true, so the size is in density-independent pixels.
        CharacterStyle[] spans = {new TypefaceSpan(androidx.core.graphics.TypefaceCompat.create(context, androidx.core.content.res.ResourcesCompat.getFont(context, R.font.styrene_a_bold), 1)), new AbsoluteSizeSpan(11, true)};  // CHECKSTYLE IGNORE MagicNumber
        v.Q(quantityString, "getQuantityString(...)");
        // The lambda joins count and label with a single space; for runs 4 it yields "4", a space,
        // then the plural label.
        return androidx.compose.ui.text.input.j.p(spans, runsStr, quantityString, (count, label) -> count + " " + label);
    }

    static {
        VIEW_TYPE = 0;
    }
}
