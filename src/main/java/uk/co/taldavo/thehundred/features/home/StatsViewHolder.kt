package uk.co.taldavo.thehundred.features.home

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.belralin.icutils.utils.applyVisibility
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.ItemHomeStatsBinding as MatchHeaderBinding
import uk.co.taldavo.thehundred.entities.Gender
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.views.bindings.bindPlayerCard

/**
 * View Holder for the player stats within a match
 */
class StatsViewHolder(
    val binding: MatchHeaderBinding,
    private val lifecycleOwner: LifecycleOwner,
    val onGenderChanged: (Gender) -> Unit,
    private val onStatClick: (PlayerStat, Gender) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var menStats: Map<PlayerStat, PlayerStatsItem> = emptyMap()
    var womenStats: Map<PlayerStat, PlayerStatsItem> = emptyMap()

    init {

        // The women's tab is checked before the listener is attached, so this initial selection
        // fires no gender callback.
        binding.toggleGroup.check(R.id.womensToggle)
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isSelected ->
            if (isSelected) {
                // Any checked id other than the men's toggle is treated as women.
                val gender = if (checkedId == R.id.mensToggle) Gender.MEN else Gender.WOMEN

                onGenderChanged(gender)
                // Only the newly selected button triggers a rebind; the unchecked event is
                // ignored.
                updateStats(checkedId == R.id.womensToggle)
            }
        }

        // Tapping the away score rebinds the cards for whichever tab is currently checked.
        binding.awayPlayerScore.setOnClickListener {
            val checkedId = binding.toggleGroup.checkedButtonId
            updateStats(checkedId == R.id.womensToggle)
        }
    }

    fun updateStats(isWomen: Boolean) {
        // The toggle and divider show only when both genders have stats; if either map is empty
        // they are hidden.
        val hasData = menStats.isNotEmpty() && womenStats.isNotEmpty()
        binding.toggleGroup.applyVisibility(hasData, false)
        binding.divider.applyVisibility(hasData, false)


        val gender = if (isWomen) Gender.WOMEN else Gender.MEN

        // Throws if the selected gender's map lacks MVP, runs or wickets, so both maps must be
        // filled before a bind.
        val mvp = requireNotNull((if (isWomen) womenStats else menStats)[PlayerStat.MVP])
        val runs = requireNotNull((if (isWomen) womenStats else menStats)[PlayerStat.RUNS])
        val wickets = requireNotNull((if (isWomen) womenStats else menStats)[PlayerStat.WICKETS])
        val commonIconClick = { stat: PlayerStat -> binding.mvpPlayer.root.context.getString(stat.labelResId) }
        binding.mvpPlayer.bindPlayerCard(
            mvp,
            PlayerStat.MVP,
            lifecycleOwner,
            commonIconClick
        ) { onStatClick(PlayerStat.MVP, gender) }

        binding.runsPlayer.bindPlayerCard(
            runs,
            PlayerStat.RUNS,
            lifecycleOwner,
        ) { onStatClick(PlayerStat.RUNS, gender) }

        binding.wicketsPlayer.bindPlayerCard(
            wickets,
            PlayerStat.WICKETS,
            lifecycleOwner
        ) { onStatClick(PlayerStat.WICKETS, gender) }

    }

    companion object {

        const val DEFAULT_TAB = 0
    }
}
