/*
 * ViewPager2 adapter that makes one CompTableFragment per element of competitions, so the page
 * count is the list's size.
 */
package uk.co.taldavo.thehundred.features.tables;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import java.util.List;

import uk.co.taldavo.thehundred.entities.TablePagerItem;

public final class TableFragmentAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
    public final List competitions;

    public TableFragmentAdapter(Fragment fragment, List competitions) {
        super(fragment);
        Preconditions.checkNotNullParameter(fragment, "fragment");
        this.competitions = competitions;
    }

    @Override
    public final Fragment createFragment(int position) {
        CompTableFragment.Companion companion = CompTableFragment.Companion;
        // Each element is cast to TablePagerItem. position must lie between 0 and size-1, because
        // List.get throws otherwise.
        int compId = ((TablePagerItem) this.competitions.get(position)).compId;
        boolean isWomen = ((TablePagerItem) this.competitions.get(position)).isWomen;
        companion.getClass();
        Fragment fragment = new CompTableFragment();
        Bundle bundle = new Bundle();
        // A new fragment and Bundle are made on every call, with the arguments stored under
        // "compId" and "women". Any reader of these arguments must use those exact keys.
        bundle.putInt("compId", compId);
        bundle.putBoolean("women", isWomen);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.competitions.size();
    }
}
