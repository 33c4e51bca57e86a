/*
 * Models one bowling-card row: the bowler's id, position, name and figures, all held as Strings.
 * Only id and position are checked at construction. equals and hashCode cover all eight fields, so
 * instances behave as immutable values.
 */
package uk.co.taldavo.thehundred.entities;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class Bowler {
   public final String id;
   public final String position;
   public final String name;
   public final String balls;
   public final String runs;
   public final String wickets;
   public final String dots;
   public final String economy;
   public Bowler(String id, String position, String name, String balls, String runs, String wickets, String dots, String economy) {
      // id and position are checked here because hashCode calls hashCode on them directly.
      Preconditions.checkNotNullParameter(id, "id");
      Preconditions.checkNotNullParameter(position, "position");
      this.id = id;
      this.position = position;
      this.name = name;
      this.balls = balls;
      this.runs = runs;
      this.wickets = wickets;
      this.dots = dots;
      this.economy = economy;
   }


   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof Bowler)) {
         return false;
      } else {
         Bowler bowler = (Bowler) obj;
         // Fields are compared in declaration order through Preconditions.areEqual, and the chain
         // stops at the first difference.
         return Preconditions.areEqual(this.id, bowler.id) && Preconditions.areEqual(this.position, bowler.position) && Preconditions.areEqual(this.name, bowler.name) && Preconditions.areEqual(this.balls, bowler.balls) && Preconditions.areEqual(this.runs, bowler.runs) && Preconditions.areEqual(this.wickets, bowler.wickets) && Preconditions.areEqual(this.dots, bowler.dots) && Preconditions.areEqual(this.economy, bowler.economy);
      }
   }

   @Override
   public final int hashCode() {
      // h folds id and then position, each step multiplied by 31.
      int h = (this.position.hashCode() + this.id.hashCode() * 31) * 31;
      int hashCode = this.name == null ? 0 : this.name.hashCode();
      int hashCode2 = this.balls == null ? 0 : this.balls.hashCode();
      int hashCode3 = this.runs == null ? 0 : this.runs.hashCode();
      int hashCode4 = this.wickets == null ? 0 : this.wickets.hashCode();
      int hashCode5 = this.dots == null ? 0 : this.dots.hashCode();
      int hashCode6 = this.economy == null ? 0 : this.economy.hashCode();
      // Null name or figures add 0. With all six null, the result is h multiplied by 31 five
      // times, wrapping on int overflow.
      return (((((((((h + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31 + hashCode6;
   }

   @Override
   public final String toString() {
      // economy is printed as econ.
      return "Bowler(id=" + this.id + ", position=" + this.position + ", name=" + this.name + ", balls=" + this.balls + ", runs=" + this.runs + ", wickets=" + this.wickets + ", dots=" + this.dots + ", econ=" + this.economy + ")";
   }
}
