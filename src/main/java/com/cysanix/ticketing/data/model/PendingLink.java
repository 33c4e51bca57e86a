/*
 * Mutable holder pairing a code with a verification email, both Strings that are set in the
 * constructor and can be replaced through setters.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class PendingLink {
    private String code;
    private String verificationEmail;

    /**
     * Takes the code first and the email second, matching the field names' order in the signature.
     */
    public PendingLink(String code, String verificationEmail) {
        j.e(code, "code");
        j.e(verificationEmail, "verificationEmail");
        this.code = code;
        this.verificationEmail = verificationEmail;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getVerificationEmail() {
        return this.verificationEmail;
    }

    public final void setCode(String code) {
        j.e(code, "<set-?>");
        this.code = code;
    }

    public final void setVerificationEmail(String verificationEmail) {
        j.e(verificationEmail, "<set-?>");
        this.verificationEmail = verificationEmail;
    }
}
