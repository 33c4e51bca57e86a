/*
 * A message item whose text is a ResourceText for the already-redeemed string resource. The public
 * constructor still allows instances other than INSTANCE.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import uk.co.taldavo.thehundred.R;

public final class RedeemCodeAlreadyRedeemedError extends MessageItem {
   public static final RedeemCodeAlreadyRedeemedError INSTANCE = new RedeemCodeAlreadyRedeemedError();

   public RedeemCodeAlreadyRedeemedError() {
      super(new ResourceText(R.string.ticketing_redeem_code_has_already_been_redeemed_error));
   }
}
