package uk.co.taldavo.thehundred.features.team.stats

import androidx.lifecycle.Lifecycle
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem
import uk.co.taldavo.thehundred.views.bindings.PlayerCardBindings

/*
 * The stats lists' hero cards on the app's player card (views/bindings PlayerCardBindings).
 */

/** The leaders list's hero card: [playerStatsItem]'s [playerStat] under the stat's name; a tap runs [onClick]. */
fun StatsViewHolder.bind(playerStatsItem: PlayerStatsItem, playerStat: PlayerStat, onClick: Function0<*>) =
    PlayerCardBindings.bindPlayerCard(
        binding, playerStatsItem, playerStat, lifecycleOwner,
        { stat: PlayerStat -> binding.rootView.context.getString(stat.labelResId) }, onClick
    )

/** The ranking's hero card: [player]'s [statLabel] under its place ([getPlacement]); a tap runs [onClick]. */
fun bindStatPlayerCard(
    binding: PlayerItemBinding,
    player: PlayerStatsItem,
    statLabel: PlayerStat,
    lifecycleOwner: Lifecycle,
    getPlacement: () -> String,
    onClick: Function0<*>,
) = PlayerCardBindings.bindPlayerCard(binding, player, statLabel, lifecycleOwner, { _: PlayerStat -> getPlacement() }, onClick)
