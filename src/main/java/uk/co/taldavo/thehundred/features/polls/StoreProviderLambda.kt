/*
 * Runs the block and picks what to return by kind. Kinds 0 to 13, 15, 16, 19 and 20 return the
 * block's result cast to ViewModelStoreOwner?. Every other kind, such as 14 or 17, runs the block
 * only for its effect and returns Unit.
 */
package uk.co.taldavo.thehundred.features.polls

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class StoreProviderLambda(private val kind: Int, private val block: () -> Any?) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            in 0..13, 15, 16, 19, 20 -> createStore()
            // The remaining kinds only run the block
            else -> {
                runBlock()
                Unit
            }
        }
    }

    fun runBlock() {
        block()
    }

    fun createStore(): ViewModelStoreOwner? {
        // A non-null result that is not a ViewModelStoreOwner throws ClassCastException here.
        return block() as ViewModelStoreOwner?
    }
}
