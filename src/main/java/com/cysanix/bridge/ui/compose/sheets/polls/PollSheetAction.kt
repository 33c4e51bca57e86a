/*
 * Runs a fragment action chosen by number: 0 dismisses the sheet and returns Unit, any other value
 * returns the required POLL_ID_KEY argument.
 */
package com.cysanix.bridge.ui.compose.sheets.polls

class PollSheetAction(
    private val fragment: BridgePollSheetFragment,
    private val actionType: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (actionType) {
            0 -> fragment.dismiss()
            else -> requireNotNull(fragment.arguments?.getString("POLL_ID_KEY"))
        }
    }
}
