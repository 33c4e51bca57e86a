/*
 * Abstract base that gathers the Hilt view-model component interfaces that DependencyProvider
 * implements.
 */
package uk.co.taldavo.thehundred.common;

public abstract class HiltBaseViewModel implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
