/*
 * Sets up a list row that shows a table: a new TableAdapter goes on the row's RecyclerView with a
 * vertical linear layout and nested scrolling turned off.
 */
package uk.co.taldavo.thehundred.features.team.myTeam;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import uk.co.taldavo.thehundred.databinding.ItemMyTeamTablesBinding;
import uk.co.taldavo.thehundred.features.tables.TableAdapter;

public final class TablesHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public TablesHolder(ItemMyTeamTablesBinding binding, kotlin.jvm.functions.Function1 onClick) {
        super(binding.getRoot());
        // Only the RecyclerView keeps this adapter; the holder stores no reference to it or to the
        // binding.
        TableAdapter tableAdapter = new TableAdapter();
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(tableAdapter);
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setNestedScrollingEnabled(false);
    }
}
