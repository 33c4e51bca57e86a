/*
 * Immutable wrapper around the list of notification rows, with value semantics. equals, hashCode
 * and toString all derive from that one list, so two states built from equal lists behave as the
 * same state.
 */
package uk.co.taldavo.thehundred.features.notifications;

import java.util.List;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class NotificationsViewState {
   public final List items;

   public NotificationsViewState(List items) {
      Preconditions.checkNotNullParameter(items, "items");
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotificationsViewState)) {
         return false;
      } else {
         NotificationsViewState state = (NotificationsViewState)other;
         // Delegates to the list's own equals, so two distinct lists with the same elements in the
         // same order compare equal.
         return Preconditions.areEqual(this.items, state.items);
      }
   }

   @Override
   public final int hashCode() {
      return this.items.hashCode();
   }

   @Override
   public final String toString() {
      return "ViewState(items=" + this.items + ")";
   }
}
