package uk.co.taldavo.thehundred.features.player

/*
 * The player screen's parts under the names PlayerFragment calls them by.
 */

/** The player screen's Hilt base. */
typealias HiltPlayerFragment = InjectableFragment

/** Reads the competition id (0), the player id (1) or the team (other) from the arguments. */
typealias PlayerArgumentLoader<T> = ArgumentIdProvider<T>

/** The player screen's taps: social link (0), content block (1), news category (2), squad player. */
typealias PlayerAdapterCallback = PlayerClickHandler

/** The tracked screen data of the player screen, with the player's team. */
typealias PlayerFragmentScreenData = ScreenDataTeamMapper
