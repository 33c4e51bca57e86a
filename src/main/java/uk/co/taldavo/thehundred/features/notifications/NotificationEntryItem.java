/*
 * List row of type 1 that carries an Alert and a click callback. Its text is the alert's textRes
 * value converted to a string.
 */
package uk.co.taldavo.thehundred.features.notifications;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function0;

import uk.co.taldavo.thehundred.entities.Alert;

public final class NotificationEntryItem extends ListItem {
   public final Alert data;
   public final Function0 onClick;

   public NotificationEntryItem(Alert data, Function0 onClick) {
      super(String.valueOf(data.textRes), 1);
      Preconditions.checkNotNullParameter(data, "data");
      this.data = data;
      this.onClick = onClick;
   }
}
