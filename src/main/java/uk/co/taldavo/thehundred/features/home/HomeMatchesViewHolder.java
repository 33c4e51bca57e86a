/*
 * Home list row that shows matches in a horizontal, page-snapping list with a pager indicator and
 * an action button. The constructor builds the row's FixturesAdapter from the two match click
 * callbacks and plugs it into the inner RecyclerView. It keeps the adapter in a public field so
 * MatchTypeToggleListener can hand it a new list when the fixtures/results toggle changes.
 */
package uk.co.taldavo.thehundred.features.home;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.material.button.MaterialButton;

import uk.co.taldavo.thehundred.databinding.ItemHomeFixturesBinding;
import uk.co.taldavo.thehundred.features.fixtures.FixturesAdapter;
import uk.co.taldavo.thehundred.views.ViewPagerIndicator;

public final class HomeMatchesViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemHomeFixturesBinding binding;
    public final kotlin.jvm.functions.Function0 onMoreClick;
    public final FixturesAdapter fixturesAdapter;

    public HomeMatchesViewHolder(ItemHomeFixturesBinding binding, kotlin.jvm.functions.Function0 onMoreClick,
            kotlin.jvm.functions.Function1 onMatchCentreClicked, kotlin.jvm.functions.Function1 onFixtureClicked,
            RecyclerView.RecycledViewPool recycledViewPool) {
        // The binding's container LinearLayout is the row's itemView.
        super((LinearLayout) binding.container);

        this.binding = binding;
        this.onMoreClick = onMoreClick;
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The adapter's third argument is passed as null.
        this.fixturesAdapter = new FixturesAdapter(onMatchCentreClicked, onFixtureClicked, null);
        ((MaterialButton) binding.actionButton)
                .setOnClickListener(new com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener(this, 6));
        RecyclerView it = (RecyclerView) binding.recyclerView;
        it.setAdapter(fixturesAdapter);
        // Sharing the caller's pool lets the inner lists of different rows reuse each other's item
        // views.
        it.setRecycledViewPool(recycledViewPool);
        it.getContext();
        // Orientation 0 is horizontal, and false keeps the item order unreversed.
        it.setLayoutManager(new LinearLayoutManager(it.getContext(), 0, false));
        snapHelper.attachToRecyclerView(it);
        ((ViewPagerIndicator) binding.pagerIndicator).attachToRecyclerView(it, snapHelper);
    }
}
