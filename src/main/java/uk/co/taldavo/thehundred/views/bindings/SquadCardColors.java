/*
 * Holds the eight color resource ids that a squad card uses: a text and background pair for each
 * of the captain, name, surname and position parts. Instances are immutable, and equals, hashCode
 * and toString all cover the same eight fields, so two instances built from the same ids compare
 * equal and hash alike.
 */
package uk.co.taldavo.thehundred.views.bindings;

import android.support.v4.media.a;

import androidx.annotation.ColorRes;

public final class SquadCardColors {
  @ColorRes
  public final int captainTextColor;

  @ColorRes
  public final int captainBackgroundColor;

  @ColorRes
  public final int nameTextColor;

  @ColorRes
  public final int nameBackgroundColor;

  @ColorRes
  public final int surnameTextColor;

  @ColorRes
  public final int surnameBackgroundColor;

  @ColorRes
  public final int positionTextColor;

  @ColorRes
  public final int positionBackgroundColor;

  /**
   * Arguments go text then background for each part, in the order captain, name, surname,
   * position. colorsFor relies on this position alone, so swapping two ints still compiles but
   * swaps the colors.
   */
  public SquadCardColors(
    @ColorRes int captainTextColor,
    @ColorRes int captainBackgroundColor,
    @ColorRes int nameTextColor,
    @ColorRes int nameBackgroundColor,
    @ColorRes int surnameTextColor,
    @ColorRes int surnameBackgroundColor,
    @ColorRes int positionTextColor,
    @ColorRes int positionBackgroundColor
  ) {
    this.captainTextColor = captainTextColor;
    this.captainBackgroundColor = captainBackgroundColor;
    this.nameTextColor = nameTextColor;
    this.nameBackgroundColor = nameBackgroundColor;
    this.surnameTextColor = surnameTextColor;
    this.surnameBackgroundColor = surnameBackgroundColor;
    this.positionTextColor = positionTextColor;
    this.positionBackgroundColor = positionBackgroundColor;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other)
      return true;

    if(!(other instanceof SquadCardColors))
      return false;

    SquadCardColors o = (SquadCardColors)other;
    // Fields are compared in declaration order, and the first mismatch returns false at once.
    if(this.captainTextColor != o.captainTextColor)
      return false;

    if(this.captainBackgroundColor != o.captainBackgroundColor)
      return false;

    if(this.nameTextColor != o.nameTextColor)
      return false;

    if(this.nameBackgroundColor != o.nameBackgroundColor)
      return false;

    if(this.surnameTextColor != o.surnameTextColor)
      return false;

    if(this.surnameBackgroundColor != o.surnameBackgroundColor)
      return false;

    if(this.positionTextColor != o.positionTextColor)
      return false;

    return this.positionBackgroundColor == o.positionBackgroundColor;
  }

  @Override
  public final int hashCode() {
    // Combines all eight fields, starting from captainTextColor's hash times 31 (0x1F) and passing
    // 31 along with each later field, so it agrees with equals, which compares the same eight.
    return Integer.hashCode(this.positionBackgroundColor) + a.c(this.positionTextColor, a.c(this.surnameBackgroundColor, a.c(this.surnameTextColor, a.c(this.nameBackgroundColor, a.c(this.nameTextColor, a.c(this.captainBackgroundColor, Integer.hashCode(this.captainTextColor) * 0x1F, 0x1F), 0x1F), 0x1F), 0x1F), 0x1F), 0x1F);
  }

  @Override
  public final String toString() {
    // Prints the raw resource id integers, not color values or resource names.
    return "SquadCardColors(captainTextColor=" + this.captainTextColor + ", captainBackgroundColor=" + this.captainBackgroundColor + ", nameTextColor=" + this.nameTextColor + ", nameBackgroundColor=" + this.nameBackgroundColor + ", surnameTextColor=" + this.surnameTextColor + ", surnameBackgroundColor=" + this.surnameBackgroundColor + ", positionTextColor=" + this.positionTextColor + ", positionBackgroundColor=" + this.positionBackgroundColor + ')';
  }
}
