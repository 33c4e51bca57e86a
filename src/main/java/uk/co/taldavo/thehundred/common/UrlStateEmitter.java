/*
 * An action holding a URL and a label pair; the URL passes a not-null check, while the label may
 * be null.
 */
package uk.co.taldavo.thehundred.common;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class UrlStateEmitter extends NavigationAction {
    public final String url;
    public final kotlin.Pair label;

    public UrlStateEmitter(String url, kotlin.Pair label) {
        Preconditions.checkParameterNotNull(url, "url");
        this.url = url;
        this.label = label;
    }
}
