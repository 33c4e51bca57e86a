package uk.co.taldavo.thehundred.features.home

import kotlinx.coroutines.CoroutineScope

class PublishWidgetsCoroutine(private val publishWidgets: PublishWidgets, private val items: List<BaseItem<*>>, private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Once the list is applied, the fragment puts the list back where it was.
        publishWidgets.submitList(this.items) { this.homeFragment.onHomeItemsSubmitted() }
    }
}
