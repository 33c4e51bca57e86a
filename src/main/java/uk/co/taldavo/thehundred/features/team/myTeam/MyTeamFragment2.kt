/*
 * A RecyclerView view holder that shows the top run scorer and the top wicket taker for one
 * gender, picked from players. The init block selects the women's toggle and wires the gender
 * filter so that each newly checked button rebinds both cards. The see-more button reports the
 * gender of the checked button through onPlayerClick, and tapping a card calls onPlayerSelect with
 * that card's gender and stat. players must hold at least one player of the chosen gender before
 * bindTopPlayers runs.
 */
package uk.co.taldavo.thehundred.features.team.myTeam

import androidx.lifecycle.Lifecycle as s
import androidx.recyclerview.widget.RecyclerView.ViewHolder as b2
import uk.co.taldavo.thehundred.views.bindings.PlayerCardBindings
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemMyTeamStatsBinding
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

class MyTeamFragment2(
    val binding: ItemMyTeamStatsBinding,
    val lifecycleOwner: s,
    val onPlayerClick: (Gender) -> Unit,
    val onPlayerSelect: (Gender, PlayerStat) -> Unit
) : b2(binding.root) {
    var players: List<PlayerStatsItem> = emptyList()

    init {
        // The check happens before the listener is added, so this first selection binds no cards.
        binding.blockExtrasGenderFilter.check(R.id.womensToggle)
        binding.blockExtrasGenderFilter.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) bindTopPlayers(checkedId == R.id.womensToggle)
        }
        binding.playerStatsSeeMore.setOnClickListener {
            onPlayerClick(
                if (binding.blockExtrasGenderFilter.checkedButtonId == R.id.womensToggle) Gender.WOMEN else Gender.MEN
            )
        }
    }

    fun bindTopPlayers(isFemale: Boolean) {
        val gender = if (isFemale) {
            Gender.WOMEN
        } else {
            Gender.MEN
        }
        // If no player of this gender exists, both requireNotNull calls below fail with their
        // message.
        val filteredPlayers = players.filter { it.player.isFemale == isFemale }
        // Players without a value rank below any player with one
        val topRun = requireNotNull(filteredPlayers.maxByOrNull { it.runs ?: -1 }) {
            "Since we only show this ViewHolder if there are players"
        }
        // maxByOrNull keeps the first of equal maxima: with wickets 3, null and 3, the first
        // player wins, and the null counts as -1.
        val topWicket = requireNotNull(filteredPlayers.maxByOrNull { it.wickets ?: -1 }) {
            "Since we only show this ViewHolder if there are players"
        }

        // The label lambda turns a stat's label resource into text through the holder's context.
        PlayerCardBindings.bindPlayerCard(binding.runsPlayer, topRun, PlayerStat.RUNS, lifecycleOwner, { stat: PlayerStat -> binding.root.context.getString(stat.labelResId) }, { onPlayerSelect(gender, PlayerStat.RUNS) })
        PlayerCardBindings.bindPlayerCard(binding.wicketsPlayer, topWicket, PlayerStat.WICKETS, lifecycleOwner, { stat: PlayerStat -> binding.root.context.getString(stat.labelResId) }, { onPlayerSelect(gender, PlayerStat.WICKETS) })
    }
}
