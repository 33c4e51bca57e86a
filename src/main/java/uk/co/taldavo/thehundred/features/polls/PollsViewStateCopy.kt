package uk.co.taldavo.thehundred.features.polls

import com.cysanix.network2.core.resource.Resource

/** The screen reads and updates the state's polls resource under this name. */
val PollsViewState.pollResource: Resource<*>? get() = polls

/** The Kotlin-style copy the view model uses on the Java state class. */
fun PollsViewState.copy(pollResource: Resource<*>? = polls) = PollsViewState(pollResource)
