/*
 * Supplies the stats detail fragment's dispatchers through a default method, so implementers need
 * no code for it.
 */
package uk.co.taldavo.thehundred.features.team.stats;

/**
 * What the Hilt fragment base of this package casts its fragment component to; the app's fragment
 * component (common.ViewModelInjector) implements it.
 */
public interface StatsDetailFragment_GeneratedInjector {

    /** Sets the fragment's dispatchers from the app's singleton graph (this is the app's fragment component). */
    default void injectStatsDetailFragment(StatsDetailFragment fragment) {
        // The cast throws if anything other than ViewInjector's fragment component implements
        // this.
        fragment.utils = ((uk.co.taldavo.thehundred.common.ViewModelInjector) this).singletonComponent.dispatchersProvider.get();
    }
}
