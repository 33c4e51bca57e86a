/*
 * When the dialog is shown, installs a click listener on a.w of the object held by the activity's
 * secondLazy, built from the activity with the argument 9. This runs on every show.
 */
package uk.co.taldavo.thehundred.features.main;

import android.content.DialogInterface;

import com.cysanix.bridge.ui.compose.blocks.v;

public final class MainShowListener implements DialogInterface.OnShowListener {
    public final MainActivity activity;

    public MainShowListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MainActivity mainActivity = this.activity;
        v.Q(mainActivity, "this$0");
        int i = MainActivity.NO_FLAGS;
        ((androidx.appcompat.app.o) mainActivity.secondLazy.getValue()).a.w
                .setOnClickListener(new com.pl.library.fdp.core.widgets.interstitial.templates.a(mainActivity, 9));
    }
}
