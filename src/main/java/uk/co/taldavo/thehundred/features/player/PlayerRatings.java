/*
 * Value object holding four optional ratings (overall, batting, bowling and fielding), any of
 * which may be null. equals compares them in that order and stops at the first difference.
 * hashCode combines them with the 31 multiplier and treats a null as 0. toString prints them under
 * the name Ratings.
 */
package uk.co.taldavo.thehundred.features.player;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class PlayerRatings {
   public final Integer overall;
   public final Integer batting;
   public final Integer bowling;
   public final Integer fielding;

   public PlayerRatings(Integer overall, Integer batting, Integer bowling, Integer fielding) {
      this.overall = overall;
      this.batting = batting;
      this.bowling = bowling;
      this.fielding = fielding;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerRatings)) {
         return false;
      } else {
         PlayerRatings ratings = (PlayerRatings)other;
         if (!Preconditions.areEqual(this.overall, ratings.overall)) {
            return false;
         } else if (!Preconditions.areEqual(this.batting, ratings.batting)) {
            return false;
         } else if (!Preconditions.areEqual(this.bowling, ratings.bowling)) {
            return false;
         } else {
            return Preconditions.areEqual(this.fielding, ratings.fielding);
         }
      }
   }

   @Override
   public final int hashCode() {
      Integer overall = this.overall;
      // fieldingHash starts at 0, so only a non-null fielding value overwrites it, which makes the
      // else branch used for the other three unnecessary.
      int fieldingHash = 0;
      int overallHash;
      if (overall == null) {
         overallHash = 0;
      } else {
         overallHash = overall.hashCode();
      }

      // Worked example with overall 80, batting 70, bowling null and fielding 50: 80*31 is 2480,
      // (70+2480)*31 is 79050, (0+79050)*31 is 2450550, and adding 50 gives 2450600.
      int result = overallHash * 31;
      Integer value = this.batting;
      int battingHash;
      if (value == null) {
         battingHash = 0;
      } else {
         battingHash = value.hashCode();
      }

      result = (battingHash + result) * 31;
      value = this.bowling;
      int bowlingHash;
      if (value == null) {
         bowlingHash = 0;
      } else {
         bowlingHash = value.hashCode();
      }

      result = (bowlingHash + result) * 31;
      value = this.fielding;
      if (value != null) {
         fieldingHash = value.hashCode();
      }

      // Fielding is added last with no multiply, so it shifts the hash by exactly its own value.
      return result + fieldingHash;
   }

   @Override
   public final String toString() {
      return "Ratings(overall=" + this.overall + ", batting=" + this.batting + ", bowling=" + this.bowling + ", fielding=" + this.fielding + ")";
   }
}
