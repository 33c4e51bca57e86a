package uk.co.taldavo.thehundred.features.home

import kotlinx.coroutines.CoroutineScope

class PublishWidgetsCoroutine(private val publishWidgets: PublishWidgets, private val items: List<BaseItem<*>>, private val homeFragment: HomeFragment) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The fragment is handed to the submit callback with tag 21, run once the list is applied.
        publishWidgets.submitList(this.items, androidx.activity.b(this.homeFragment, 21))
    }
}
