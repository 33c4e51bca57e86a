/*
 * Base for items that carry a single ResourceText message, supplied by the subclass constructor.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

public abstract class MessageItem {
    public final ResourceText message;

    public MessageItem(ResourceText resourceText) {
        this.message = resourceText;
    }
}
