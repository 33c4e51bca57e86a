/*
 * Card click listener for the default pinned promo; each tap reads
 * DefaultPinnedPromoView.templateId.
 */
package com.pl.library.fdp.core.widgets.pinnedpromo.templates;

import android.view.View;

public final class PinnedPromoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int templateId = DefaultPinnedPromoView.templateId;
    }
}
