/*
 * A MessageItem whose text is a ResourceText for the incorrect-app-version redeem string. A shared
 * INSTANCE is provided alongside the public constructor.
 */
package uk.co.taldavo.thehundred.entities;

import com.belralin.icutils.utils.ResourceText;

import uk.co.taldavo.thehundred.R;

public final class RedeemIncorrectAppVersionError extends MessageItem {
   public static final RedeemIncorrectAppVersionError INSTANCE = new RedeemIncorrectAppVersionError();

   public RedeemIncorrectAppVersionError() {
      super(new ResourceText(R.string.ticketing_redeem_incorrect_app_version_error));
   }
}
