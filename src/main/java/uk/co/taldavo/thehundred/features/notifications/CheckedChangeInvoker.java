/*
 * Adapts a no-argument callback to a checked-change listener. Every toggle, whether on or off,
 * runs the stored callback, and the new checked state is ignored.
 */
package uk.co.taldavo.thehundred.features.notifications;

import android.widget.CompoundButton;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

import kotlin.jvm.functions.Function0;

public final class CheckedChangeInvoker implements CompoundButton.OnCheckedChangeListener {
   public final Function0 onClick;

   public CheckedChangeInvoker(Function0 onClick) {
      this.onClick = onClick;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      Function0 callback = this.onClick;
      Preconditions.checkNotNullParameter(callback, "$onClick");
      callback.invoke();
   }
}
