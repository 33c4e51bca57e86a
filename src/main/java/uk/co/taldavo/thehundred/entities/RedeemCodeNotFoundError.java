/*
 * A MessageItem carrying a ResourceText for the redeem-code not-found string; INSTANCE gives one
 * shared object.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import uk.co.taldavo.thehundred.R;

public final class RedeemCodeNotFoundError extends MessageItem {
   public static final RedeemCodeNotFoundError INSTANCE = new RedeemCodeNotFoundError();

   public RedeemCodeNotFoundError() {
      super(new ResourceText(R.string.ticketing_redeem_code_is_not_found_error));
   }
}
