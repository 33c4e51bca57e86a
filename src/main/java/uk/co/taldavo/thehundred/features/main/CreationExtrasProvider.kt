/*
 * Supplies a ComponentActivity's default ViewModel creation extras lazily, reading them from the
 * activity on each invoke.
 */
package uk.co.taldavo.thehundred.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val activity: ComponentActivity, val index: Int) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
