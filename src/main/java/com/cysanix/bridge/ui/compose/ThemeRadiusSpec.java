/*
 * Empty type for the value carried by LocalRadius and passed to ProvideRadius.
 */
package com.cysanix.bridge.ui.compose;

public interface ThemeRadiusSpec {
}
