/*
 * Singleton function object that hands back its string argument unchanged.
 */
package com.cysanix.bridge.ui.compose.blocks

object IdentityStringFunction : (String) -> String {
    override fun invoke(value: String): String = value
}
