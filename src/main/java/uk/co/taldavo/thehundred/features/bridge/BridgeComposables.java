/*
 * Abstract static holder whose single field is built once, during class initialisation, and then
 * read by every user.
 */
package uk.co.taldavo.thehundred.features.bridge;

import androidx.compose.foundation.text.g1;

// Holds the shared composable lambda instance
public abstract class BridgeComposables {
    public static final androidx.compose.runtime.internal.b composable = g1.Q(-1396958823,
            androidx.compose.foundation.lazy.grid.a.j_2, false);
}
