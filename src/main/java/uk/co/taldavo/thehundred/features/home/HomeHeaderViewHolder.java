/*
 * RecyclerView row holder for the home header. It keeps the row's view binding and two
 * caller-supplied callbacks in public fields. At construction it hooks the profile image's clicks
 * to a ClickActionListener that is given the holder itself, so the listener reaches the callbacks
 * through these fields.
 */
package uk.co.taldavo.thehundred.features.home;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemHomeHeaderBinding;

/**
 * The home list's header row; a tap on the profile button goes to onAction.
 */
public final class HomeHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ItemHomeHeaderBinding binding;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.jvm.functions.Function1 onItemClick;


    public HomeHeaderViewHolder(ItemHomeHeaderBinding binding, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function0 onAction) {
        // The binding's root view becomes the holder's itemView.
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.onAction = onAction;
        ((ImageView) binding.profileImageView)
                .setOnClickListener(new com.pl.library.fdp.core.widgets.interstitial.templates.ClickActionListener(this, 7));
    }
}
