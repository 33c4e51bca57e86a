/*
 * Request body holding a single alias string, which is passed to a check both when it is
 * constructed and each time it is reset.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class TicketsAccountSetAliasBody {
    private String alias;

    public TicketsAccountSetAliasBody(String alias) {
        j.e(alias, "alias");
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final void setAlias(String alias) {
        j.e(alias, "<set-?>");
        this.alias = alias;
    }
}
