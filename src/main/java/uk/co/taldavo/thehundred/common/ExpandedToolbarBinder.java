/*
 * Toolbar configuration that puts the main activity's app bar into its open, scrollable state. It
 * shows the action bar, expands the app bar, passes false to setAppBarScrollBlocked and true to
 * setCollapsingScrollFlags. It then hides the logo and the divider view, shows the background
 * image filled with the black color resource and clears the collapsing toolbar title. Its steps
 * reverse those of CollapsedToolbarBinder.
 */
package uk.co.taldavo.thehundred.common;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;

public final class ExpandedToolbarBinder extends ToolbarConfig {

    @Override
    public void bindToolbar(ActivityMainBinding binding, androidx.appcompat.app.ActionBar supportActionBar) {
        // The action bar can be null, so show runs only when one is present.
        if (supportActionBar != null) {
            supportActionBar.show();
        }

        AppBarLayout appBarLayout = (AppBarLayout) binding.appBar;
        // animate is false, so the bar jumps straight to the expanded state.
        appBarLayout.setExpanded(true, false);

        AppBarLayout appBarLayout2 = (AppBarLayout) binding.appBar;
        Preconditions.checkNotNullExpressionValue(appBarLayout2, "appBarLayout");
        // Scrolling is unblocked again here, undoing the block set by CollapsedToolbarBinder.
        AppBarLayoutUtils.setAppBarScrollBlocked(appBarLayout2, false);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) binding.collapsingToolbar;
        Preconditions.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
        AppBarLayoutUtils.setCollapsingScrollFlags(collapsingToolbarLayout, true);

        ImageView toolbarLogo = (ImageView) binding.logo;
        Preconditions.checkNotNullExpressionValue(toolbarLogo, "toolbarLogo");
        ViewUtils.setVisible(toolbarLogo, false, false);

        ImageView toolbarImage = (ImageView) binding.backgroundImage;
        // The black color is set before the image is made visible.
        toolbarImage.setImageResource(R.color.black);
        ImageView toolbarImage2 = (ImageView) binding.backgroundImage;
        Preconditions.checkNotNullExpressionValue(toolbarImage2, "toolbarImage");
        ViewUtils.setVisible(toolbarImage2, true, false);

        View toolbarDivider = binding.view;
        Preconditions.checkNotNullExpressionValue(toolbarDivider, "toolbarDivider");
        // The divider stays hidden in the expanded state.
        ViewUtils.setVisible(toolbarDivider, false, false);

        CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) binding.collapsingToolbar;
        // An empty title means the collapsing toolbar shows no text over the image.
        collapsingToolbarLayout2.setTitle("");

    }
}
