/*
 * A shared callback that does nothing when called.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // NO-OP
    }
}
