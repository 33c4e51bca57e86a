/*
 * Interface with no methods, so implementers need provide nothing.
 */
package com.cysanix.bridge.ui.compose.sheets.forms;

public interface FormListener {
}
