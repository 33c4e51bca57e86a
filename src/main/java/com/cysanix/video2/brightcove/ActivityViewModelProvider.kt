/*
 * Hands out either the activity's default view-model factory or its view-model store through a
 * zero-argument function. The integer kind picks which one is returned.
 */
package com.cysanix.video2.brightcove

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ActivityViewModelProvider(private val kind: Int, private val activity: ComponentActivity) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            // Kinds 0, 2, 4 and 6 give the factory, and every other kind, negatives included,
            // gives the store.
            0, 2, 4, 6 -> defaultViewModelFactory()
            else -> viewModelStore()
        }
    }

    fun defaultViewModelFactory(): ViewModelProvider.Factory {
        return when (kind) {
            0, 2, 4 -> this.activity.defaultViewModelProviderFactory
            else -> this.activity.defaultViewModelProviderFactory
        }
    }

    fun viewModelStore(): ViewModelStore {
        return when (kind) {
            1, 3, 5 -> this.activity.viewModelStore
            else -> this.activity.viewModelStore
        }
    }

}
