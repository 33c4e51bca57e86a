package uk.co.taldavo.thehundred.features.bridge;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.foundation.layout.d1;
import androidx.compose.foundation.text.g1;
import androidx.compose.runtime.f1;
import androidx.compose.ui.platform.ComposeView;

import com.cysanix.bridge.core.domain.models.ContentBlock;

/**
 * Frame layout that hosts a compose view and redraws it when the block state changes.
 */
public final class ContentBlockView extends FrameLayout {
    /**
     * Starts empty and holds null until a block is set.
     */
    public final f1 blockState = g1.E0(null);

    public ContentBlockView(Context context) {
        super(context, null, 0);
        ComposeView composeView = new ComposeView(context, null, 6);
        composeView.setContent(g1.Q(5200331, new d1(this, 15), true));
        addView(composeView);
    }

    public final void setPCB(ContentBlock contentBlock) {
        // Setting this state recomposes the hosted content.
        this.blockState.setValue(contentBlock);
    }
}
