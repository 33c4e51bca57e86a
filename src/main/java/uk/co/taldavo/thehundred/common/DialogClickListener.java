/*
 * Dialog button handler whose behaviour depends on kind, with payload holding the action to run.
 * Kind 0 runs the action at once and then dismisses the dialog. Any other kind dismisses first and
 * then posts the action to a new Handler so that it runs thirty seconds later.
 */
package uk.co.taldavo.thehundred.common;

import android.content.DialogInterface;
import android.os.Handler;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;
import java.util.concurrent.TimeUnit;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Both branches cast this to Function0, so any other type throws ClassCastException when the
     * button is clicked.
     */
    public final Object payload;

    public DialogClickListener(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // kind 0: login success callback; otherwise: match stats screen
        switch (kind) {
            case 0: {
                Function0 onLoginSuccess = (Function0) payload;
                Preconditions.checkNotNullParameter(onLoginSuccess, "$onLoginSuccess");
                // The callback runs before dismiss, while the dialog is still showing.
                onLoginSuccess.invoke();
                dialogInterface.dismiss();
                return;
            }
            default: {
                // Any kind other than 0 expects the stats screen's refresh (a Function0) as payload.
                Function0 task = (Function0) payload;
                Preconditions.checkNotNullParameter(task, "this$0");
                dialogInterface.dismiss();
                // 30 seconds converts to 30000 milliseconds.
                long delay = TimeUnit.SECONDS.toMillis(30);
                // The no-argument Handler uses the Looper of the thread that calls onClick, so the
                // task later runs on that same thread.
                new Handler().postDelayed(task::invoke, delay);
                return;
            }
        }
    }
}
