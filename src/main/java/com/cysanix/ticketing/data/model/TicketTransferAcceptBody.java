/*
 * Holds a single code string as a mutable body. The value is set in the constructor and can be
 * replaced with setCode.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class TicketTransferAcceptBody {
    private String code;

    public TicketTransferAcceptBody(String code) {
        j.e(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final void setCode(String code) {
        j.e(code, "<set-?>");
        this.code = code;
    }
}
