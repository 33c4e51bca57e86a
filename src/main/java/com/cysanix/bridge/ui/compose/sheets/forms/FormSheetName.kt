package com.cysanix.bridge.ui.compose.sheets.forms

/** The short name MainEventHandler gives the form sheet it opens. */
typealias b = BridgeFormSheet
