/*
 * ListAdapter that lists the Team enum constants, inflates each one with that team's own theme and
 * reports taps through onTeamSelected. The constructor submits the full list. getItemViewType
 * returns the position so that onCreateViewHolder can map the view type back to a team and theme
 * its row, and onBindViewHolder then attaches the click handler for the team at that position.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;
import java.util.concurrent.Executors;

import uk.co.taldavo.thehundred.R;
import uk.co.taldavo.thehundred.databinding.DividerBinding;
import uk.co.taldavo.thehundred.domain.Team;

public final class TeamSelectAdapter extends ListAdapter {
    /**
     * Static, so every adapter instance shares it as the item callback for its AsyncDifferConfig.
     */
    public static final uk.co.taldavo.thehundred.features.cms.CmsItem TEAM_DIFF_CALLBACK = new uk.co.taldavo.thehundred.features.cms.CmsItem(17);
    public final kotlin.jvm.functions.Function1 onTeamSelected;
    public final List<Team> teams;

    private static AsyncDifferConfig.Builder setExecutor(AsyncDifferConfig.Builder builder) {
        // Each call creates a new single-thread executor, so each adapter diffs on its own
        // background thread.
        builder.setBackgroundThreadExecutor(Executors.newSingleThreadExecutor());
        return builder;
    }

    public TeamSelectAdapter(kotlin.jvm.functions.Function1 onTeamSelected) {

        super(setExecutor(new AsyncDifferConfig.Builder(TEAM_DIFF_CALLBACK)).build());
        Team[] teamsArray;
        this.onTeamSelected = onTeamSelected;
        // values() returns the constants in declaration order, and that order fixes each team's
        // position.
        Team[] teams2 = Team.values();
        teamsArray = (Team[]) teams2;
        this.teams = kotlin.collections.ArraysKt.toList(teamsArray);
        // At this point teams and the differ's list hold the same entries in the same order, which
        // onCreateViewHolder relies on when it indexes teams by view type.
        submitList(this.teams);
    }

    // Each position has its own view type so its row can be themed for its team
    @Override
    public final int getItemViewType(int position) {
        // Because of this, RecyclerView only rebinds a recycled holder at the same position, and
        // so to the team its theme was built for.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TeamViewHolder teamViewHolder = (TeamViewHolder) holder;
        // getItem reads the differ's current list; the team is captured in the click lambda when
        // the row is bound.
        Object item = getItem(position);
        Preconditions.checkNotNullExpressionValue(item, "getItem(...)");
        Team team = (Team) item;
        Preconditions.checkNotNullParameter(teamViewHolder, "holder");
        ((ConstraintLayout) teamViewHolder.binding.getRoot()).setOnClickListener(view -> teamViewHolder.onTeamSelected.invoke(team));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        // viewType is the position from getItemViewType, so it must be a valid index into teams.
        Team teamName = (Team) teams.get(viewType);
        int myTeamTheme = teamName.getMyTeamTheme();
        int viewType2 = TeamViewHolder.viewType;
        Context context = viewGroup.getContext();
        // Wrapping the parent's context in the team theme makes the inflated row resolve its
        // attributes from that theme.
        ContextThemeWrapper themedContext = new ContextThemeWrapper(
                context,
                myTeamTheme
        );
        kotlin.jvm.functions.Function1 onTeamSelected = this.onTeamSelected;
        Preconditions.checkNotNullParameter(onTeamSelected, "onTeamSelected");
        View view = LayoutInflater.from(themedContext)
                .inflate(R.layout.item_my_team_select_team_item, viewGroup, false);
        // A null inflate result is reported as a NullPointerException naming rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new TeamViewHolder(
                new DividerBinding((ConstraintLayout) view),
                onTeamSelected
        );
    }
}
