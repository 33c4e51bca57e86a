package uk.co.taldavo.thehundred.features.more

/** The Kotlin-style copy the view model uses on the Java state class. */
fun MoreViewState.copy(isLoggedIn: Boolean? = this.isLoggedIn) = MoreViewState(isLoggedIn)
