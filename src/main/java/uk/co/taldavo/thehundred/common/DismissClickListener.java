/*
 * Dialog button handler that dismisses its dialog whatever action value or button index it
 * receives.
 */
package uk.co.taldavo.thehundred.common;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    /**
     * Every value, 0 included, ends in a plain dismiss.
     */
    public final int action;

    public DismissClickListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
