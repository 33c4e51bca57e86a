/*
 * UI event whose final fields pair a form block with a client id. Equals requires both fields to
 * match, and hashCode mixes the same two fields, so equal events hash alike. The constructor
 * checks both arguments before storing them.
 */
package com.cysanix.bridge.ui.compose.models;

import com.cysanix.bridge.core.domain.models.ContentBlock;
import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class OpenFormEvent extends UiEvent {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenFormEvent)) {
            return false;
        }
        OpenFormEvent other = (OpenFormEvent) obj;
        if (!Preconditions.areEqual(this.form, other.form)) {
            return false;
        }
        if (!Preconditions.areEqual(this.clientId, other.clientId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes form hash times 31 plus clientId hash in int arithmetic, which wraps on
        // overflow; e.g. form hash 2 and clientId hash 5 give 67.
        return this.clientId.hashCode() + (this.form.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OpenFormEvent(form=");
        sb.append(this.form);
        sb.append(", clientId=");
        return sb.append(this.clientId).append(')').toString();
    }

    public final ContentBlock.FormBlock form;
    public final String clientId;
    public OpenFormEvent(ContentBlock.FormBlock form, String clientId) {
        super();
        Preconditions.checkNotNullParameter(form, "form");
        Preconditions.checkNotNullParameter(clientId, "clientId");
        this.form = form;
        this.clientId = clientId;
    }
}
