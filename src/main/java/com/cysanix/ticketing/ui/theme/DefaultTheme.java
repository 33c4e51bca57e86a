/*
 * Theme implementation with no members, shared through the static INSTANCE.
 */
package com.cysanix.ticketing.ui.theme;

public final class DefaultTheme implements Theme {
   public static final DefaultTheme INSTANCE = new DefaultTheme();
}
