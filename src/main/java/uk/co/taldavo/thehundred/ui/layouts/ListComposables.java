/*
 * Keeps in gridComposable the value g1.Q returns for a.I from the lazy grid package and a fixed
 * numeric key.
 */
package uk.co.taldavo.thehundred.ui.layouts;

import androidx.compose.foundation.text.g1;

public abstract class ListComposables {
    public static final androidx.compose.runtime.internal.b gridComposable = g1.Q(-1977088728, androidx.compose.foundation.lazy.grid.a.I, false);
}
