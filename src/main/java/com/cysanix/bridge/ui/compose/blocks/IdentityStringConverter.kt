/*
 * Returns every input string unchanged, usable wherever a (String) -> String is expected.
 */
package com.cysanix.bridge.ui.compose.blocks

object IdentityStringConverter : (String) -> String {
    override fun invoke(value: String): String = value
}
