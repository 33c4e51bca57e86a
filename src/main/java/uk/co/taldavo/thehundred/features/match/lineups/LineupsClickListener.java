/*
 * Forwards a view click to a stored no-argument function, ignoring the clicked view. Every variant
 * ends by invoking that function; they differ only in how they treat it first. Variant 4 skips the
 * call when onClick is null. Variants 0 to 3 and 5 to 8 pass it through
 * Preconditions.checkNotNullParameter as "$onClick". Any other value calls it directly.
 */
package uk.co.taldavo.thehundred.features.match.lineups;

import android.view.View;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function0;


/**
 * Click listener shared by several screens; the variant selects which caller's handling applies.
 */
public final class LineupsClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed; only value 4 guards against a null onClick with an if
     * check.
     */
    public final int variant;
    /**
     * Called with no arguments, and any return value is discarded.
     */
    public final Function0 onClick;

    public LineupsClickListener(int variant, Function0 onClick) {
        this.variant = variant;
        this.onClick = onClick;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are copied to locals before the switch, and no branch writes them.
        int variant = this.variant;
        Function0 onClick = this.onClick;
        switch (variant) {
            case 0:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 1:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 2:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 3:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 4:
                {
                    // A null onClick makes this click a no-op instead of reaching invoke.
                    if (onClick != null) {
                        onClick.invoke();
                    }
                    return;
                }
            case 5:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 6:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 7:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            case 8:
                {
                    Preconditions.checkNotNullParameter(onClick, "$onClick");
                    onClick.invoke();
                    return;
                }
            default:
                {
                    // Values outside 0 to 8, such as -1 or 9, land here and call onClick with no
                    // check at all.
                    onClick.invoke();
                    return;
                }
        }
    }
}
