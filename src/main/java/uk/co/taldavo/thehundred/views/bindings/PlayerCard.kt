package uk.co.taldavo.thehundred.views.bindings

import androidx.lifecycle.LifecycleOwner
import uk.co.taldavo.thehundred.databinding.PlayerItemBinding
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

/** The player card binding as the Kotlin callers name it; the heading is the stat's label unless one is given. */
fun PlayerItemBinding.bindPlayerCard(
    player: PlayerStatsItem,
    stat: PlayerStat,
    lifecycleOwner: LifecycleOwner,
    heading: (PlayerStat) -> CharSequence = { root.context.getString(it.labelResId) },
    onClick: () -> Unit,
) = PlayerCardBindings.bindPlayerCard(this, player, stat, lifecycleOwner.lifecycle, heading, onClick)
