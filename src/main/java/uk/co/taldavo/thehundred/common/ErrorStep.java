package uk.co.taldavo.thehundred.common;

public final class ErrorStep extends DialogEvent {
    public final kotlin.jvm.functions.a json;

    /**
     * Every instance starts with the same shared default in json; no constructor takes another
     * value.
     */
    public ErrorStep() {
        kotlin.jvm.functions.a defaultValue = kotlinx.serialization.json.o.G;
        this.json = defaultValue;
    }
}
