/*
 * Fills the team header row of a scorecard list. create inflates the row layout, and bind then
 * sets the background image, the status colour and the status text from a Team and a ResourceText,
 * rejecting a null team or status. The holder keeps the binding so bind can reach the row's views,
 * and bind can run again each time the row is reused for another team.
 */
package uk.co.taldavo.thehundred.features.match.scorecard.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belralin.icutils.utils.ResourceText;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.databinding.ItemScorecardTeamHeaderBinding;
import uk.co.taldavo.thehundred.domain.Team;

public final class ScorecardViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    public final ItemScorecardTeamHeaderBinding binding;

    public ScorecardViewHolder(ItemScorecardTeamHeaderBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    public final void bind(Team team, ResourceText status) {
        Preconditions.checkNotNullParameter(team, "team");
        Preconditions.checkNotNullParameter(status, "status");
        ItemScorecardTeamHeaderBinding binding = this.binding;
        binding.backgroundImage.setImageResource(team.getScorecardBackground());
        TextView textView = binding.statusText;
        // The colour resource comes from the team and is resolved against the status view's own
        // context, so it follows that view's theme.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), team.getTextColorOnBackgroundRes()));
        Context context = textView.getContext();
        Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
        // The status is turned into a string only here, with a context, so callers can build a
        // ResourceText without one.
        textView.setText(status.resolve(context));
    }

    /** A team row for the given scorecard list. */
    public static ScorecardViewHolder create(ViewGroup parent) {
        // Passing false leaves attaching the row to RecyclerView, which needs an unattached item
        // view; the parent is still passed so the layout parameters are read from it.
        return new ScorecardViewHolder(ItemScorecardTeamHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
