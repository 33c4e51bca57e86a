/*
 * A MessageItem carrying a ResourceText for the redeem-code expired string; INSTANCE gives callers
 * one shared object.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import uk.co.taldavo.thehundred.R;

public final class RedeemCodeHasExpiredError extends MessageItem {
   public static final RedeemCodeHasExpiredError INSTANCE = new RedeemCodeHasExpiredError();

   public RedeemCodeHasExpiredError() {
      super(new ResourceText(R.string.ticketing_redeem_code_has_expired_error));
   }
}
