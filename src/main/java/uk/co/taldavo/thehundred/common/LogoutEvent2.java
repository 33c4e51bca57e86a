/*
 * One shared Event3 with no fields, created at class load as INSTANCE.
 */
package uk.co.taldavo.thehundred.common;

public final class LogoutEvent2 extends Event3 {
    public static final LogoutEvent2 INSTANCE;

    static {
        LogoutEvent2 instance = new LogoutEvent2();
        INSTANCE = instance;
    }
}
