package uk.co.taldavo.thehundred.features.player

import uk.co.taldavo.thehundred.entities.NewsCarouselItem

// Falls back to the data already held in the view state when the incoming value is null
class ResourceFallbackFunction(private val viewModelState: PlayerViewState, private val position: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Position 0 means a profile and any other value means a carousel item. A value of the
        // other type throws ClassCastException.
        return when (position){
            0-> (p1 as PlayerProfileItem?) ?: viewModelState.playerProfile?.data
            else-> (p1 as NewsCarouselItem?) ?: viewModelState.articles?.data
        }
    }
}
