package okhttp3.internal.http2

import android.view.LayoutInflater
import android.view.ViewGroup
import uk.co.taldavo.thehundred.R
import uk.co.taldavo.thehundred.features.team.stats.BindableViewHolder

/** The stat ranking's divider row (the app's own, filed here by the optimizer). */
object y {

    /** A divider row inflated into [parent] (R.layout.item_stats_divider). */
    @JvmStatic
    fun e(parent: ViewGroup): BindableViewHolder =
        BindableViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_stats_divider, parent, false))
}
