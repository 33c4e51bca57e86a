/*
 * Collects a flow of resource pairs. For each pair, it builds a PlayerResourcesUpdate for the
 * player view model from the first and second resources and the three values held since
 * construction. That update is passed along with the view model's io dispatcher.
 */
package uk.co.taldavo.thehundred.features.player

import com.cysanix.network2.core.resource.Resource
import kotlinx.coroutines.d0
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each emitted pair of resources to the player view model. The optimizer had merged this
 * collector into auth2's TokenFlowCollector, as its second kind.
 */
class PlayerResourcesCollector(
  private val target: PlayerViewModel,
  private val store: d0,
  private val prefix: d0,
  private val tokenType: d0
) : FlowCollector<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
      // Each value must be a Pair of two resources; anything else throws.
      val (first, second) = value as Pair<Resource<*>, Resource<*>>

      // The update runs on the view model's io dispatcher.
      okhttp3.internal.platform.d.d1(
        target.dispatchers.io,
        PlayerResourcesUpdate(target, first, store, prefix, second, tokenType, null)
      )
  }
}
