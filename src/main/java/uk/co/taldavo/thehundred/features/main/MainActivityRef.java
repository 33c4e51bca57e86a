package uk.co.taldavo.thehundred.features.main;

public final class MainActivityRef implements androidx.fragment.app.FragmentManager.OnBackStackChangedListener {
    public final MainActivity activity;

    /**
     * Holds the activity strongly for as long as this reference is kept.
     */
    public MainActivityRef(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /** After Back or a pop, the tabs and toolbar follow the screen now shown. */
    @Override
    public void onBackStackChanged() {
        androidx.fragment.app.Fragment shown = activity.getSupportFragmentManager().findFragmentById(uk.co.taldavo.thehundred.R.id.fragmentContainer);
        if (shown != null) {
            activity.updateNavigation(shown);
        }
    }
}
