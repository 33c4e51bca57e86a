/*
 * Toolbar configuration that puts the main activity's app bar into a collapsed, fixed state. It
 * collapses the app bar, hides the background image, the logo and the action bar, passes true to
 * setAppBarScrollBlocked and false to setCollapsingScrollFlags. It holds no state, so one shared
 * INSTANCE serves every caller.
 */
package uk.co.taldavo.thehundred.common;

import android.widget.ImageView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;

public final class CollapsedToolbarBinder extends ToolbarConfig {

    @Override
    public void bindToolbar(ActivityMainBinding binding, androidx.appcompat.app.ActionBar supportActionBar) {

        AppBarLayout appBarLayout = (AppBarLayout) binding.appBar;
        // The second argument false collapses the bar without animation, so the change happens at
        // once.
        appBarLayout.setExpanded(false, false);

        ImageView toolbarImage = (ImageView) binding.backgroundImage;
        Preconditions.checkNotNullExpressionValue(toolbarImage, "toolbarImage");
        ViewUtils.setVisible(toolbarImage, false, false);

        ImageView toolbarLogo = (ImageView) binding.logo;
        Preconditions.checkNotNullExpressionValue(toolbarLogo, "toolbarLogo");
        ViewUtils.setVisible(toolbarLogo, false, false);

        // The action bar can be null, so hide runs only when one is present.
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        AppBarLayout appBarLayout2 = (AppBarLayout) binding.appBar;
        Preconditions.checkNotNullExpressionValue(appBarLayout2, "appBarLayout");
        // Blocking is applied after the bar is collapsed, so the bar stays closed.
        AppBarLayoutUtils.setAppBarScrollBlocked(appBarLayout2, true);

        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) binding.collapsingToolbar;
        Preconditions.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
        AppBarLayoutUtils.setCollapsingScrollFlags(collapsingToolbarLayout, false);

    }

    /**
     * Single shared instance; the binder has no fields.
     */
    public static final CollapsedToolbarBinder INSTANCE = new CollapsedToolbarBinder();
}
