/*
 * Selects the input string itself, returning it without any change.
 */
package com.cysanix.bridge.ui.compose.blocks

object IdentityStringSelector : (String) -> String {
    override fun invoke(value: String): String = value
}
