/*
 * Immutable poll message, exposed through BridgePollMessage, holding the message text, a link with
 * its label and a BridgeApiContentBlock. No argument is checked, so every getter may return null,
 * and the content block is returned as the same instance that was stored.
 */
package com.cysanix.bridge.core.data;

import com.cysanix.bridge.core.domain.models.BridgePollMessage;

public final class BridgeApiPollMessage implements BridgePollMessage {

    private final String link;
    private final String linkText;
    private final String message;
    private final BridgeApiContentBlock content;

    public BridgeApiPollMessage(String link, String linkText, String message,
                         BridgeApiContentBlock content) {
        this.link = link;
        this.linkText = linkText;
        this.message = message;
        this.content = content;
    }

    @Override
    public BridgeApiContentBlock getContent() {
        return this.content;
    }

    @Override
    public String getLink() {
        return this.link;
    }

    @Override
    public String getLinkText() {
        return this.linkText;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
