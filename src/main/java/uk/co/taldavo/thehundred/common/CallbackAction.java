/*
 * A navigation event holding a callback to run on success; the no-argument form supplies one that
 * does nothing and returns Unit.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function0;

public final class CallbackAction extends NavigationEvent {
    public final Function0 onSuccess;

    public CallbackAction() {
        this(() -> kotlin.Unit.INSTANCE);
    }

    public CallbackAction(Function0 onSuccess) {
        Preconditions.checkParameterNotNull(onSuccess, "onSuccess");
        this.onSuccess = onSuccess;
    }
}
