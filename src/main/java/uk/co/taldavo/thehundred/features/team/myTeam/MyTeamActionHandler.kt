/*
 * Turns one callback value into a call on the fragment's view model, with the handler chosen by
 * the fixed actionId. Each id casts the value to the type its handler needs, and a value of
 * another type throws ClassCastException. Ids 1, 5 and 8 go through dispatchId, ids 4 and 7
 * through dispatchTeam, and 3 or any unlisted id through the Boolean overload. For example,
 * actionId 7 with a Team reaches dispatchTeam, which is not 4, so it calls handleTablePress with
 * that team.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import uk.co.taldavo.thehundred.domain.Team
import uk.co.taldavo.thehundred.entities.ContentBlockItem
import uk.co.taldavo.thehundred.entities.PageItem
import uk.co.taldavo.thehundred.entities.PlayerItem

internal class MyTeamActionHandler(private val owner: MyTeamFragment, private val actionId: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (actionId) {
            0 -> (it as ContentBlockItem).let { content ->
                owner.viewModel.handleContentTap(content)
            }
            1 -> dispatchId(it as String)
            2 -> (it as PageItem).let { page ->
                owner.viewModel.handlePageTap(page.bridgePageId)
            }
            3 -> invoke(it as Boolean)
            4 -> dispatchTeam(it as Team)
            5 -> dispatchId(it as String)
            6 -> (it as PlayerItem).let { player ->
                owner.viewModel.handlePlayerTap(player, owner.team)
            }
            7 -> dispatchTeam(it as Team)
            8 -> dispatchId(it as String)
            else -> invoke(it as Boolean)
        }
    }

    operator fun invoke(iscomp: Boolean) {
        when (actionId) {
            // Only id 3 treats the flag as a flag click for the owner's team.
            3 -> (iscomp).let { iscomp ->
                owner.viewModel.handleFlagClick(owner.team, iscomp)
            }
            else -> owner.viewModel.handleTablePress(iscomp)
        }
    }

    fun dispatchId(id: String) {
        when (actionId) {
            1 -> owner.viewModel.handleNewsTap(id)
            5 -> owner.viewModel.handleContentTap(id)
            else -> owner.viewModel.handleFixtureTap(id)
        }
    }

    fun dispatchTeam(it: Team) {
        when (actionId) {
            4 -> owner.viewModel.handleTeamTap(it)
            else -> owner.viewModel.handleTablePress(it)
        }
    }
}
