/*
 * Maps each string to itself; output always equals the input.
 */
package com.cysanix.bridge.ui.compose.blocks

object IdentityStringMapper : (String) -> String {
    override fun invoke(value: String): String = value
}
