/*
 * Frame layout holding a single Compose view whose content is built with a reference to this view.
 * setPCB stores each new content block in blockState.
 */
package uk.co.taldavo.thehundred.features.bridge;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.cysanix.bridge.core.domain.models.ContentBlock;

public final class ContentBlockView extends FrameLayout {
    public final MutableState blockState = g1.E0(null);

    public ContentBlockView(Context context) {
        super(context, null, 0);
        ComposeView composeView = new ComposeView(context);
        // This view is passed in as the source of the content, and the Compose view is added once,
        // here in the constructor.
        composeView.setContent(ContentBlockContentKt.contentBlockContent(this));
        addView(composeView);
    }

    public final void setPCB(ContentBlock contentBlock) {
        // Only replaces the held value; the Compose view is not recreated for a new block.
        this.blockState.setValue(contentBlock);
    }
}
