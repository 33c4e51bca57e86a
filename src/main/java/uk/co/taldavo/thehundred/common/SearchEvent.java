/*
 * A shared navigation event held in INSTANCE; its public constructor still allows further,
 * separate instances.
 */
package uk.co.taldavo.thehundred.common;

public final class SearchEvent extends NavigationEvent {
    public static final SearchEvent INSTANCE;

    public SearchEvent() {
    }

    static {
        SearchEvent instance = new SearchEvent();
        INSTANCE = instance;
    }
}
