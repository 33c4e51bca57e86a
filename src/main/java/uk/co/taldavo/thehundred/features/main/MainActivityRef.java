package uk.co.taldavo.thehundred.features.main;

public final class MainActivityRef {
    public final MainActivity activity;

    /**
     * Holds the activity strongly for as long as this reference is kept.
     */
    public MainActivityRef(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
