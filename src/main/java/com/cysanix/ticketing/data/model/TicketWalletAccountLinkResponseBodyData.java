/*
 * Mutable pair of an email and a code string, each set at construction and replaceable through its
 * setter.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class TicketWalletAccountLinkResponseBodyData {
    private String code;
    private String email;

    /**
     * Email comes first in the constructor even though code is declared first, so positional
     * arguments must follow this order.
     */
    public TicketWalletAccountLinkResponseBodyData(String email, String code) {
        j.e(email, "email");
        j.e(code, "code");
        this.email = email;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setCode(String code) {
        j.e(code, "<set-?>");
        this.code = code;
    }

    public final void setEmail(String email) {
        j.e(email, "<set-?>");
        this.email = email;
    }
}
