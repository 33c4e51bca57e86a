/*
 * Carries the email address posted as the body of AuthService.forgotPassword; the address can be
 * replaced through its setter.
 */
package com.cysanix.fs.auth.data.model;

import y0.r.c.j;

public final class ForgotPasswordRequestBody {
    /**
     * A single shared instance, created when the class is loaded.
     */
    public static final ForgotPasswordRequestBodyCompanion Companion = new ForgotPasswordRequestBodyCompanion();
    private String email;

    public ForgotPasswordRequestBody(String email) {
        j.f(email, "email");

        this.email = email;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        j.f(email, "<set-?>");
        this.email = email;
    }
}
