/*
 * Toolbar setup with a plain, uppercased title. bindToolbar expands or collapses the app bar as
 * the expanded flag says and shows the action bar. It then applies liftOnScroll and sets the
 * background image to black, with the logo and the divider given opposite visibility flags. The
 * other three constructors all delegate to the three-argument one.
 */
package uk.co.taldavo.thehundred.common;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;

public final class SnackbarEvent extends ToolbarConfig {
    public final boolean expanded;
    public final boolean liftOnScroll;
    public final String title;

    public SnackbarEvent(String title, boolean expanded, boolean liftOnScroll) {
        Preconditions.checkNotNullParameter(title, "title");
        this.expanded = expanded;
        this.liftOnScroll = liftOnScroll;
        this.title = title;
    }

    public SnackbarEvent(String title, int defaultsMask) {
        // Only bit 2 of the mask sets expanded: a mask of 2 or 3 gives true, 0 or 1 gives false.
        // liftOnScroll is always false from this constructor.
        this(title, (defaultsMask & 2) != 0, false);
    }

    @Override
    public final void bindToolbar(ActivityMainBinding binding, ActionBar actionBar) {
        AppBarLayout appBarLayout = (AppBarLayout)binding.appBar;
        Preconditions.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        boolean currentlyExpanded = ViewUtils.isAppBarExpanded(appBarLayout);
        boolean expanded = this.expanded;
        boolean animate;
        // Animation happens only when the bar must actually change state and the action bar is on
        // screen. For example, a collapsed bar with an expanded target and a showing action bar
        // animates the expand. A null or hidden action bar makes the bar jump to its new state.
        if (currentlyExpanded != expanded && actionBar != null && actionBar.isShowing()) {
            animate = true;
        } else {
            animate = false;
        }

        appBarLayout.setExpanded(expanded, animate);
        if (actionBar != null) {
            actionBar.show();
        }

        Preconditions.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        // liftOnScroll is handed to setAppBarScrollBlocked unchanged, whereas TeamInfo always
        // passes false at this step.
        AppBarLayoutUtils.setAppBarScrollBlocked(appBarLayout, this.liftOnScroll);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)binding.collapsingToolbar;
        Preconditions.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
        AppBarLayoutUtils.setCollapsingScrollFlags(collapsingToolbarLayout, true);
        ImageView imageView = (ImageView)binding.logo;
        Preconditions.checkNotNullExpressionValue(imageView, "toolbarLogo");
        // The logo is passed false, while the background image and the divider are passed true,
        // which is the reverse of what TeamInfo passes for the logo and the divider.
        ViewUtils.applyVisibility((View)imageView, false, false);
        imageView = (ImageView)binding.backgroundImage;
        imageView.setImageResource(R.color.black);
        Preconditions.checkNotNullExpressionValue(imageView, "toolbarImage");
        ViewUtils.applyVisibility((View)imageView, true, false);
        View divider = binding.view;
        Preconditions.checkNotNullExpressionValue(divider, "toolbarDivider");
        ViewUtils.applyVisibility(divider, true, false);
        String title = this.title;
        // toUpperCase() with no argument follows the device's default locale, so the same title
        // can render differently depending on the language setting.
        CharSequence upperTitle = title.toUpperCase();
        Preconditions.checkNotNullExpressionValue(upperTitle, "this as java.lang.String).toUpperCase()");
        collapsingToolbarLayout.setTitle(upperTitle);
    }

    /**
     * The title alone: expanded, as the defaults of the mask constructor give, scrolling free.
     */
    public SnackbarEvent(String title) {
        this(title, true, false);
    }

    public SnackbarEvent(String title, boolean expanded) {
        this(title, expanded, false);
    }
}
