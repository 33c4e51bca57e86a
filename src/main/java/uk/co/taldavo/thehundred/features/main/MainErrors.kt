package uk.co.taldavo.thehundred.features.main

/*
 * What the main screen's view model reports on its error flow; MainActivity logs each one.
 */

/** The photo link page could not be opened: no signed-in user, or the user's details failed. */
object PhotoLinkError : Exception("The photo link could not be opened")

/** The in-app review prompt's turn has come. */
object ReviewPromptEvent : Exception("Review prompt")

/** A repository could not give what a screen asked for. */
sealed class RepositoryError(message: String?) : Exception(message) {
    /** The content asked for does not exist; the main screen shows its error screen instead. */
    class NotFound(message: String? = null) : RepositoryError(message)
}
