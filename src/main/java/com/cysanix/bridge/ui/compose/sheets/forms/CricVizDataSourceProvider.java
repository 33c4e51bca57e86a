package com.cysanix.bridge.ui.compose.sheets.forms;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import com.cysanix.cricviz.core.domain.CricVizDataSource;

public abstract class CricVizDataSourceProvider implements dagger.internal.Factory {
    // Returns the data source set at start-up; fails if it has not been set yet.
    public static CricVizDataSource getDataSource() {
        // Reads a shared static that is set elsewhere; it stays null until that happens.
        CricVizDataSource cricVizDataSource = androidx.compose.ui.text.input.j.c_2;
        if (cricVizDataSource != null) {
            return cricVizDataSource;
        }
        // This call throws, so the following line is never reached and is there only to end the
        // method.
        Preconditions.throwUninitializedPropertyAccessException("cricVizDataSource");
        throw null;
    }
}
