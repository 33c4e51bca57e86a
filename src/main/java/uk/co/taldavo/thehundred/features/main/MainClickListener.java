/*
 * Routes a dialog button press to the main activity's view model. The action is chosen by the
 * which value fixed at construction, not by the button index passed to onClick.
 */
package uk.co.taldavo.thehundred.features.main;

import android.content.DialogInterface;

import com.cysanix.bridge.ui.compose.blocks.v;

import uk.co.taldavo.thehundred.common.AddToCalendarAction;

public final class MainClickListener implements DialogInterface.OnClickListener {
    public final int which;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.which = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int which = this.which;
        MainActivity mainActivity = this.activity;
        switch (which) {
            // 0 reports false and 1 reports true through onDialogResult; both notify the view
            // model before dismissing the dialog.
            case 0:
                v.Q(mainActivity, "this$0");
                int noFlags = MainActivity.NO_FLAGS;
                mainActivity.getViewModel().onDialogResult(false);
                dialogInterface.dismiss();
                return;
            case 1:
                v.Q(mainActivity, "this$0");
                int noFlagsPositive = MainActivity.NO_FLAGS;
                mainActivity.getViewModel().onDialogResult(true);
                dialogInterface.dismiss();
                return;
            // Any other value dismisses first, then sends AddToCalendarAction.FROM_DIALOG to the
            // view model.
            default:
                v.Q(mainActivity, "this$0");
                dialogInterface.dismiss();
                int noFlagsDefault = MainActivity.NO_FLAGS;
                mainActivity.getViewModel().onAction(AddToCalendarAction.FROM_DIALOG);
                return;
        }
    }
}
