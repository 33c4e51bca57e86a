package uk.co.taldavo.thehundred.features.team.stats

/*
 * The argument names of the stats screens, as the navigation handler (FlagEvent, TeamStatsEvent)
 * and GenderPagerAdapter write them.
 */

/** The gender whose stats a screen lists (a Gender). */
internal const val STATS_GROUP_KEY = "GENDER_KEY"

/** The stat a detail screen ranks (a PlayerStat). */
internal const val STATS_ENTITY_KEY = "STAT_KEY"
