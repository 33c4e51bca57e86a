/*
 * Shared ThemeRadiusSpec with no members, used as the fallback radius spec.
 */
package com.cysanix.bridge.ui.compose;

public final class DefaultRadiusSpec implements ThemeRadiusSpec {
    public static final DefaultRadiusSpec INSTANCE = new DefaultRadiusSpec();
}
