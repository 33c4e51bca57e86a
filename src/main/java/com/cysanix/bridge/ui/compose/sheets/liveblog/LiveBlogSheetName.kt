package com.cysanix.bridge.ui.compose.sheets.liveblog

/** The short name MainEventHandler gives the live blog sheet it opens. */
typealias b = BridgeLiveBlogFragment
