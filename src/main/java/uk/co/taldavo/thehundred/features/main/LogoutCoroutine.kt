/*
 * Marks the ticketing account as unlinked in user prefs, then logs out the auth provider.
 */
package uk.co.taldavo.thehundred.features.main

class LogoutCoroutine(private val mainViewModel: MainViewModel) {
    suspend operator fun invoke() {
        mainViewModel.userPrefs.ticketingAccountLinked = false
        mainViewModel.fanscoreAuthProvider.logout()
    }
}
