/*
 * Holds the old and new password sent as the body of AuthService.changePassword, with setters so
 * either value can be replaced after the object is built.
 */
package com.cysanix.fs.auth.data.model;

import y0.r.c.j;

public final class ChangePasswordRequestBody {
    private String oldPassword;
    private String newPassword;

    public ChangePasswordRequestBody(String oldPassword, String newPassword) {
        j.f(oldPassword, "oldPassword");
        j.f(newPassword, "newPassword");

        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    public final String getNewPassword() {
        return newPassword;
    }

    public final String getOldPassword() {
        return oldPassword;
    }

    /**
     * Each setter passes the new value to j.f under the name "<set-?>" before storing it, just as
     * the constructor does with each parameter name.
     */
    public final void setNewPassword(String newPassword) {
        j.f(newPassword, "<set-?>");
        this.newPassword = newPassword;
    }

    public final void setOldPassword(String oldPassword) {
        j.f(oldPassword, "<set-?>");
        this.oldPassword = oldPassword;
    }
}
