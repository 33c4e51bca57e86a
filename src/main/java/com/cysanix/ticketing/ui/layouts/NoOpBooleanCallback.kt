/*
 * Boolean callback that does nothing, usable wherever a (Boolean) -> Unit is required.
 */
package com.cysanix.ticketing.ui.layouts

private object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }

}
