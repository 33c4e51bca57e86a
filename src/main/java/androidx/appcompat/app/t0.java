/*
 * A Runnable posted to a view. For kind 15 it reads the card's size when it runs, then requests
 * the promo's background image at the full card size and the foreground image at the image's own
 * width and the card's height. Both go through the shared PinnedPromoView loader with callbacks
 * that do nothing. first and second are cast on every run, so a task built with another kind's
 * objects fails with a ClassCastException.
 */
package androidx.appcompat.app;

import android.view.View;
import android.widget.ImageView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.pl.library.fdp.core.widgets.pinnedpromo.PinnedPromoView;
import com.pl.library.fdp.widgets.data.entities.WidgetConfig;

import kotlin.Unit;

import uk.co.taldavo.thehundred.R;

/**
 * Task a view posts to run once it has been laid out: kind picks the task, first is the view and
 * second what the task applies to it. Kind 15 loads a pinned promo's images at the card's measured
 * size.
 */
public final class t0 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public t0(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 15: {
                View card = (View) first;
                WidgetConfig.PinnedPromo.DefaultTemplate config = (WidgetConfig.PinnedPromo.DefaultTemplate) second;
                // A card that has no size yet cannot be asked for a resized image.
                if (card.getWidth() == 0 || card.getHeight() == 0) {
                    return;
                }
                // A missing background view is skipped rather than treated as an error, so a
                // layout without it still gets its foreground image.
                ImageView background = card.findViewById(R.id.fdp_pinned_promo_default_background);
                if (background != null) {
                    Preconditions.loadImage(background, PinnedPromoView.imageLoader, config.getImage(), card.getWidth(), card.getHeight(), () -> Unit.INSTANCE);
                }
                ImageView foreground = card.findViewById(R.id.fdp_foreground_image);
                // This width is read whether or not the foreground view exists, so the config must
                // always carry foreground image details.
                int width = config.getForegroundImage().getData().getImageDetails().getWidth();
                // The foreground keeps its own width, bounded by the card's height; an image that
                // gives no width is not requested.
                if (foreground != null && width > 0) {
                    Preconditions.loadImage(foreground, PinnedPromoView.imageLoader, config.getForegroundImage(), width, card.getHeight(), () -> Unit.INSTANCE);
                }
                return;
            }
            default:
                throw new IllegalStateException("No task for kind " + kind);
        }
    }
}
