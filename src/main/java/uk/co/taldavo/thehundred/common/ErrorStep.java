/*
 * Dialog event whose final json callback is fixed as a no-op by its only constructor.
 */
package uk.co.taldavo.thehundred.common;

public final class ErrorStep extends DialogEvent {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> json;

    public ErrorStep() {
        kotlin.jvm.functions.Function0<kotlin.Unit> defaultValue = () -> kotlin.Unit.INSTANCE;
        this.json = defaultValue;
    }
}
