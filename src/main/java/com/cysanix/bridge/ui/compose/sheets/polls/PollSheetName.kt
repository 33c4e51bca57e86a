package com.cysanix.bridge.ui.compose.sheets.polls

/** The short name the app's poll sheet base (features/bridge HiltBaseFragment) gives the poll sheet. */
typealias b = BridgePollSheetFragment
