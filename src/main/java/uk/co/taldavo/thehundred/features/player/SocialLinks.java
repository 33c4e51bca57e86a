/*
 * Field-less value type that has no state of its own. Every instance hashes to 0 and prints the
 * same text, with facebook, twitter and instagram shown as null. Beyond the type check, equals
 * ignores both objects and compares only three pairs of null constants.
 */
package uk.co.taldavo.thehundred.features.player;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class SocialLinks {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SocialLinks)) {
         return false;
      } else {
         ((SocialLinks)other).getClass();
         if (!Preconditions.areEqual((Object)null, (Object)null)) {
            return false;
         } else if (!Preconditions.areEqual((Object)null, (Object)null)) {
            return false;
         } else {
            return Preconditions.areEqual((Object)null, (Object)null);
         }
      }
   }

   @Override
   public final int hashCode() {
      return 0;
   }

   @Override
   public final String toString() {
      return "Social(facebook=null, twitter=null, instagram=null)";
   }
}
