/*
 * A MessageItem fixed to the ticketing redeem-code error string resource, with one shared
 * INSTANCE.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import uk.co.taldavo.thehundred.R;

public final class RedeemCodeErrorItem extends MessageItem {
    /**
     * Neither this class nor MessageItem overrides equals, so a separately constructed instance is
     * not equal to INSTANCE.
     */
    public static final RedeemCodeErrorItem INSTANCE = new RedeemCodeErrorItem();

    public RedeemCodeErrorItem() {
        super(new ResourceText(R.string.ticketing_redeem_submit_code_error));
    }
}
