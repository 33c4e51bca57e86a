/*
 * Returns its argument unchanged wherever a String-to-String function is needed.
 */
package com.cysanix.bridge.ui.compose.gallery

object StringIdentity : Function1<String, String> {
    override fun invoke(p1: String): String = p1
}
