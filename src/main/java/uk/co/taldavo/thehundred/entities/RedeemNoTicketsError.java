/*
 * A MessageItem carrying a ResourceText for the no-tickets redeem string; INSTANCE gives one
 * shared object.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import uk.co.taldavo.thehundred.R;

public final class RedeemNoTicketsError extends MessageItem {
   public static final RedeemNoTicketsError INSTANCE = new RedeemNoTicketsError();

   public RedeemNoTicketsError() {
      super(new ResourceText(R.string.ticketing_redeem_code_contains_no_tickets_error));
   }
}
