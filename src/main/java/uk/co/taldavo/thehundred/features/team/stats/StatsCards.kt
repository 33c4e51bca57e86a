/*
 * Binds the stats lists' leader cards and ranking dividers. The leader card reads its views
 * through VideoActivityBinding's fields, cast to image and text views, so the casts throw if this
 * layout's views change type.
 */
package uk.co.taldavo.thehundred.features.team.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.network2.image.loader.ResourceImage
import com.cysanix.video2.brightcove.databinding.VideoActivityBinding
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.databinding.StatsHeaderBinding
import uk.co.taldavo.thehundred.entities.PlayerStat
import uk.co.taldavo.thehundred.entities.PlayerStatsItem

/*
 * The stats lists' rows that the adapters name and the tree has no class for.
 */

/** The section header's text. */
val StatsHeaderBinding.text: TextView get() = textView

/**
 * A leader's card in the two-column stats list (R.layout.item_player_stats_card, bound through
 * the merged [VideoActivityBinding]): the player's picture ([VideoActivityBinding.icon]), the
 * stat's name ([VideoActivityBinding.label]) and the player's value ([VideoActivityBinding.chevron]).
 */
class StatsListLayoutHolder(val binding: VideoActivityBinding, private val lifecycle: Lifecycle) :
    RecyclerView.ViewHolder(binding.root) {

    /** Shows [playerStatsItem]'s [playerStat]; a tap runs [onClick]. */
    fun bind(playerStatsItem: PlayerStatsItem, playerStat: PlayerStat, onClick: Function0<*>) {
        val player = playerStatsItem.player
        // The placeholder is chosen by the player's gender, and the same drawable goes into both
        // of the last two image arguments below, after the player id as a string.
        val placeholder = if (player.isFemale) R.drawable.player_placeholder_women else R.drawable.player_placeholder_men
        okhttp3.internal.platform.l.s0(binding.icon as ImageView, lifecycle, player.playerId.toString(), ResourceImage(placeholder), ResourceImage(placeholder))
        (binding.label as TextView).setText(playerStat.labelResId)
        (binding.chevron as TextView).text = playerStatsItem.getStat(playerStat)
        // Each bind sets a new listener over the old one, so a recycled holder always calls the
        // onClick of the row it was last bound to.
        binding.root.setOnClickListener { onClick() }
    }
}

/** A row that shows one value: the ranking's divider, in the colour it is given. */
class BindableViewHolder(private val divider: android.view.View) : RecyclerView.ViewHolder(divider) {

    /** Colours the divider [value] (a colour int). */
    fun bind(value: Int) {
        // The int is used as a colour value, not a resource id, so passing an R.color id here
        // would show the wrong colour.
        divider.setBackgroundColor(value)
    }
}
