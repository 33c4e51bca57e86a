/*
 * Builds one StatsListFragment page per entry in the genders list for a ViewPager2, so the page
 * count always equals the list size. Each page gets its settings through a Bundle: a team id and
 * the Gender at that position.
 */
package uk.co.taldavo.thehundred.features.team.stats;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.Pair;

import uk.co.taldavo.thehundred.domain.Team;
import uk.co.taldavo.thehundred.entities.Gender;

public final class GenderPagerAdapter extends FragmentStateAdapter {
    /**
     * Raw list; createFragment casts each element to Gender, so any other element type throws
     * ClassCastException when its page is created.
     */
    public final List genders;
    public final Team team;

    public GenderPagerAdapter(List genders, Team team, Fragment fragment) {
        super(fragment);
        this.genders = genders;
        this.team = team;
    }

    @Override
    public final Fragment createFragment(int position) {
        Gender gender = (Gender) this.genders.get(position);
        Fragment fragment = new StatsListFragment();
        Pair[] arguments = new Pair[2];
        Team team = this.team;
        // The id is read from getMenTeamId for every gender page. A null team stores a null id, so
        // the fragment has to handle a missing value.
        Integer teamId = team != null ? Integer.valueOf(team.getMenTeamId()) : null;
        arguments[0] = new Pair("TEAM_ID_KEY", teamId);
        arguments[1] = new Pair("GENDER_KEY", gender);
        fragment.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return genders.size();
    }
}
