/*
 * Holds six int arrays as constants, each assigned once when the class is initialized.
 */
package uk.co.taldavo.thehundred;

public abstract class AttrIds extends Object {
    public static final int[] ICON_ATTRS;
    public static final int[] LAYOUT_ATTRS;
    public static final int[] BUTTON_ATTRS;
    public static final int[] TEXT_ATTRS;
    public static final int[] BADGE_ATTRS;
    public static final int[] IMAGE_ATTRS;

    static {
        // ICON_ATTRS and IMAGE_ATTRS get a single value each; LAYOUT, BUTTON, TEXT and BADGE get
        // three apiece, kept in the listed order.
        ICON_ATTRS = new int[]{2130969120};
        LAYOUT_ATTRS = new int[]{2130968942, 2130969197, 2130969198};
        BUTTON_ATTRS = new int[]{2130969475, 2130969476, 2130969477};
        TEXT_ATTRS = new int[]{2130969567, 2130969568, 2130969569};
        BADGE_ATTRS = new int[]{2130969788, 2130969789, 2130969790};
        IMAGE_ATTRS = new int[]{2130969179};
    }
}
