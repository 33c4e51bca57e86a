/*
 * Empty interface used only as a type; DefaultTheme implements it.
 */
package com.cysanix.ticketing.ui.theme;

public interface Theme {
}
