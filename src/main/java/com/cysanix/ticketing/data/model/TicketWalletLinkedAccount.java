/*
 * Mutable record of a linked account: an integer id, a source system user id and name, an email
 * and an alias.
 */
package com.cysanix.ticketing.data.model;

import y0.r.c.j;

public final class TicketWalletLinkedAccount {
    private String alias;
    private String email;
    /**
     * A primitive int, so it always holds a number and cannot be null, unlike the String fields.
     */
    private int id;
    private String sourceSystemName;
    private String sourceSystemUserId;

    /**
     * Only email goes through j.e here. sourceSystemUserId, sourceSystemName and alias are stored
     * with no call before them and may be null.
     */
    public TicketWalletLinkedAccount(int id, String sourceSystemUserId, String sourceSystemName, String email, String alias) {
        j.e(email, "email");
        this.id = id;
        this.sourceSystemUserId = sourceSystemUserId;
        this.sourceSystemName = sourceSystemName;
        this.email = email;
        this.alias = alias;
    }

    public final String getAlias() {
        return this.alias;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getId() {
        return this.id;
    }

    public final String getSourceSystemName() {
        return this.sourceSystemName;
    }

    public final String getSourceSystemUserId() {
        return this.sourceSystemUserId;
    }

    /**
     * Like every setter except setEmail, this one stores its argument, null included, with no call
     * before the assignment.
     */
    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void setEmail(String email) {
        j.e(email, "<set-?>");
        this.email = email;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSourceSystemName(String sourceSystemName) {
        this.sourceSystemName = sourceSystemName;
    }

    public final void setSourceSystemUserId(String sourceSystemUserId) {
        this.sourceSystemUserId = sourceSystemUserId;
    }
}
