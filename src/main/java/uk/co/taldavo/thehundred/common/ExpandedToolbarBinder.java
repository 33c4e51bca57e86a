package uk.co.taldavo.thehundred.common;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;

/**
 * Toolbar setup that shows the title image on black, hides the logo and divider, and clears the
 * title.
 */
public final class ExpandedToolbarBinder extends ToolbarConfig {

    @Override
    public void applyToolbar(ActivityMainBinding binding, androidx.appcompat.app.b supportActionBar) {
        if (supportActionBar != null) {
            supportActionBar.x();
        }

        AppBarLayout appBarLayout = (AppBarLayout) binding.appBarLayout;
        // Second argument false applies the change without animation.
        appBarLayout.setExpanded(false, false);

        AppBarLayout appBarLayout2 = (AppBarLayout) binding.appBarLayout;
        Preconditions.checkNotNullExpressionValue(appBarLayout2, "appBarLayout");
        // App bar state false here, the opposite of the collapsed binder.
        AppBarLayoutUtils.applyAppBarState(appBarLayout2, false);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) binding.collapsingToolbarLayout;
        Preconditions.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
        AppBarLayoutUtils.applyCollapsingToolbarState(collapsingToolbarLayout, true);

        ImageView toolbarLogo = (ImageView) binding.toolbarLogo;
        Preconditions.checkNotNullExpressionValue(toolbarLogo, "toolbarLogo");
        // Logo is hidden in this layout; only the image is shown.
        ViewUtils.setVisible(toolbarLogo, false, false);

        ImageView toolbarImage = (ImageView) binding.toolbarImage;
        // Image is set to the black colour resource before it is made visible, so no previous
        // image flashes.
        toolbarImage.setImageResource(R.color.black);
        ImageView toolbarImage2 = (ImageView) binding.toolbarImage;
        Preconditions.checkNotNullExpressionValue(toolbarImage2, "toolbarImage");
        ViewUtils.setVisible(toolbarImage2, true, false);

        View toolbarDivider = binding.toolbarDivider;
        Preconditions.checkNotNullExpressionValue(toolbarDivider, "toolbarDivider");
        ViewUtils.setVisible(toolbarDivider, false, false);

        CollapsingToolbarLayout collapsingToolbarLayout2 = (CollapsingToolbarLayout) binding.collapsingToolbarLayout;
        // An empty title keeps the collapsing layout from drawing any text over the image.
        collapsingToolbarLayout2.setTitle("");

    }
}
