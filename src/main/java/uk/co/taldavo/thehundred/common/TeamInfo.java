/*
 * Toolbar setup for a team. bindToolbar always expands the app bar and shows the action bar. It
 * clears the title, puts the team's crest in the logo and the team's header in the background
 * image, and passes false for the divider.
 */
package uk.co.taldavo.thehundred.common;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belralin.icutils.utils.ViewUtils;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import uk.co.taldavo.thehundred.databinding.ActivityMainBinding;
import uk.co.taldavo.thehundred.domain.Team;

public final class TeamInfo extends ToolbarConfig {
    public final Team team;

    public TeamInfo(Team team) {
        Preconditions.checkNotNullParameter(team, "team");
        this.team = team;
    }

    @Override
    public final void bindToolbar(ActivityMainBinding binding, ActionBar actionBar) {
        AppBarLayout appBarLayout = (AppBarLayout) binding.appBar;
        Preconditions.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        // Animate only when the bar is not already expanded and the action bar exists and is
        // showing. An already expanded bar is set again without animation.
        boolean animate = (ViewUtils.isAppBarExpanded(appBarLayout) ^ true) && (actionBar != null && actionBar.isShowing());
        appBarLayout.setExpanded(true, animate);
        if (actionBar != null) {
            actionBar.show();
        }

        Preconditions.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        AppBarLayoutUtils.setAppBarScrollBlocked(appBarLayout, false);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) binding.collapsingToolbar;
        Preconditions.checkNotNullExpressionValue(collapsingToolbarLayout, "collapsingToolbarLayout");
        AppBarLayoutUtils.setCollapsingScrollFlags(collapsingToolbarLayout, true);
        ImageView imageView = (ImageView) binding.logo;
        Preconditions.checkNotNullExpressionValue(imageView, "toolbarLogo");
        ViewUtils.applyVisibility((View) imageView, true, false);
        View divider = binding.view;
        Preconditions.checkNotNullExpressionValue(divider, "toolbarDivider");
        ViewUtils.applyVisibility(divider, false, false);
        // The title is set empty, unlike SnackbarEvent, which shows its uppercased title here.
        String title = "";
        collapsingToolbarLayout.setTitle((CharSequence) title);
        Team team = this.team;
        // The logo's picture is set here, after its visibility call above. The variable is then
        // reused for the background image, so the order of these lines decides which view receives
        // the crest and which the header.
        imageView.setImageResource(team.getToolbarCrest());
        imageView = (ImageView) binding.backgroundImage;
        imageView.setImageResource(team.getTeamToolbarHeader());
        Preconditions.checkNotNullExpressionValue(imageView, "toolbarImage");
        ViewUtils.applyVisibility((View) imageView, true, false);
    }
}
