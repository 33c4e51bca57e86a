/*
 * Identity transform: the returned string is the same input value.
 */
package com.cysanix.bridge.ui.compose.blocks

object IdentityStringTransform : (String) -> String {
    override fun invoke(value: String): String = value
}
