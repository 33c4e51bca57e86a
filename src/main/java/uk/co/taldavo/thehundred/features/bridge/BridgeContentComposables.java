/*
 * Abstract static holder of two composable lambdas, header and footer. Each is created once during
 * class initialisation and reused by every reader.
 */
package uk.co.taldavo.thehundred.features.bridge;

import androidx.compose.foundation.text.g1;

// Holds the shared composable lambda instances
public abstract class BridgeContentComposables {
    public static final androidx.compose.runtime.internal.b header = g1.Q(-1135203896,
            androidx.compose.foundation.lazy.grid.a.o, false);
    public static final androidx.compose.runtime.internal.b footer = g1.Q(1268107332,
            androidx.compose.foundation.lazy.grid.a.p_2, false);
}
