/*
 * Immutable value object describing one player profile, with equals, hashCode and toString written
 * out field by field. equals compares all thirteen fields in declaration order and returns at the
 * first mismatch. hashCode folds the fields together with the usual multiply-by-31 scheme, but
 * social contributes nothing. The nullable fields (names, age, shirt, nationality image and bio)
 * count as 0 when null. ratings and social are dereferenced, so they must be non-null for hashing.
 */
package uk.co.taldavo.thehundred.features.player;

import com.cysanix.bridge.ui.compose.blocks.Preconditions;

public final class PlayerProfileItem {
   public final int id;
   public final String firstName;
   public final String lastName;
   public final int positionResId;
   public final Integer age;
   public final Integer shirt;
   public final String nationalityImageURL;
   public final PlayerRatings ratings;
   public final SocialLinks social;
   public final String bio;
   public final boolean isCaptain;
   public final boolean isFemale;
   public final boolean isOverseas;

   public PlayerProfileItem(int id, String firstName, String lastName, int positionResId, Integer age, Integer shirt, String nationalityImageURL, PlayerRatings ratings, SocialLinks social, String bio, boolean isCaptain, boolean isFemale, boolean isOverseas) {
      this.id = id;
      this.firstName = firstName;
      this.lastName = lastName;
      this.positionResId = positionResId;
      this.age = age;
      this.shirt = shirt;
      this.nationalityImageURL = nationalityImageURL;
      this.ratings = ratings;
      this.social = social;
      this.bio = bio;
      this.isCaptain = isCaptain;
      this.isFemale = isFemale;
      this.isOverseas = isOverseas;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlayerProfileItem)) {
         return false;
      } else {
         PlayerProfileItem item = (PlayerProfileItem)other;
         // Primitive comparisons and reference comparisons alternate in declaration order, and the
         // first field that differs ends the check.
         if (this.id != item.id) {
            return false;
         } else if (!Preconditions.areEqual(this.firstName, item.firstName)) {
            return false;
         } else if (!Preconditions.areEqual(this.lastName, item.lastName)) {
            return false;
         } else if (this.positionResId != item.positionResId) {
            return false;
         } else if (!Preconditions.areEqual(this.age, item.age)) {
            return false;
         } else if (!Preconditions.areEqual(this.shirt, item.shirt)) {
            return false;
         } else if (!Preconditions.areEqual(this.nationalityImageURL, item.nationalityImageURL)) {
            return false;
         } else if (!Preconditions.areEqual(this.ratings, item.ratings)) {
            return false;
         } else if (!Preconditions.areEqual(this.social, item.social)) {
            return false;
         } else if (!Preconditions.areEqual(this.bio, item.bio)) {
            return false;
         } else if (this.isCaptain != item.isCaptain) {
            return false;
         } else if (this.isFemale != item.isFemale) {
            return false;
         } else {
            // The last flag's comparison is the result, so an equal object only reaches this point
            // after all twelve earlier fields have matched.
            return this.isOverseas == item.isOverseas;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from the id times 31, so an id of 7 gives 217. Each later step adds one
      // field's hash and multiplies by 31 again, which makes field order affect the result.
      int result = Integer.hashCode(this.id) * 31;
      String firstName = this.firstName;
      result = (result + (firstName == null ? 0 : firstName.hashCode())) * 31;
      String lastName = this.lastName;
      result = (result + (lastName == null ? 0 : lastName.hashCode())) * 31;
      // positionResId is an int, so it needs no null branch like the names above.
      result = (Integer.hashCode(this.positionResId) + result) * 31;
      Integer age = this.age;
      result = (result + (age == null ? 0 : age.hashCode())) * 31;
      Integer shirt = this.shirt;
      result = (result + (shirt == null ? 0 : shirt.hashCode())) * 31;
      String nationalityImageURL = this.nationalityImageURL;
      result = (result + (nationalityImageURL == null ? 0 : nationalityImageURL.hashCode())) * 31;
      // ratings has no null branch here, so hashing a profile with null ratings throws.
      result = (this.ratings.hashCode() + result) * 31;
      // social links always hash to 0
      this.social.getClass();
      String bio = this.bio;
      // The 0 stands for social's hash. Combined with the extra multiply by 31, this equals adding
      // a social hash of 0 as its own step before bio. Social is touched only by getClass, which
      // throws if social is null.
      result = ((0 + result) * 31 + (bio != null ? bio.hashCode() : 0)) * 31;
      result = (result + (this.isCaptain ? 1 : 0)) * 31;
      result = (result + (this.isFemale ? 1 : 0)) * 31;
      // Each boolean adds 1 for true and 0 for false. The last one is added without a final
      // multiply.
      return result + (this.isOverseas ? 1 : 0);
   }

   @Override
   public final String toString() {
      // The output lists every field in declaration order, so ratings and social appear through
      // their own toString text, such as Ratings(overall=...).
      StringBuilder builder = new StringBuilder("PlayerProfileItem(id=");
      builder.append(this.id);
      builder.append(", firstName=");
      builder.append(this.firstName);
      builder.append(", lastName=");
      builder.append(this.lastName);
      builder.append(", positionResId=");
      builder.append(this.positionResId);
      builder.append(", age=");
      builder.append(this.age);
      builder.append(", shirt=");
      builder.append(this.shirt);
      builder.append(", nationalityImageURL=");
      builder.append(this.nationalityImageURL);
      builder.append(", ratings=");
      builder.append(this.ratings);
      builder.append(", social=");
      builder.append(this.social);
      builder.append(", bio=");
      builder.append(this.bio);
      builder.append(", isCaptain=");
      builder.append(this.isCaptain);
      builder.append(", isFemale=");
      builder.append(this.isFemale);
      builder.append(", isOverseas=");
      builder.append(this.isOverseas);
      builder.append(")");
      return builder.toString();
   }
}
