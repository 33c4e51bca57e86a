package uk.co.taldavo.thehundred.features.team.stats

import com.cysanix.network2.core.resource.Resource

/** The stats list state with its resource replaced. */
fun StatsScreenState.copy(stats: Resource<*>? = this.stats) = StatsScreenState(stats)

/** The stat detail state with its resource replaced. */
fun StatsViewState.copy(stats: Resource<*>? = this.stats) = StatsViewState(stats)
