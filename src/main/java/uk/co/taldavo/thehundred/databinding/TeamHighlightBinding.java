/*
 * Holds a ConstraintLayout row with a label TextView, a logo ImageView and a
 * TeamFontHighlightTextView in teamText. The constructor only stores the views it is given, so any
 * lookup by id happens in the caller.
 */
package uk.co.taldavo.thehundred.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import uk.co.taldavo.thehundred.views.TeamFontHighlightTextView;

public final class TeamHighlightBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView label;
    public final ImageView logo;
    public final TeamFontHighlightTextView teamText;

    public TeamHighlightBinding(ConstraintLayout rootView, TextView label, ImageView logo, TeamFontHighlightTextView teamText, int variant) {
        this.rootView = rootView;
        this.label = label;
        this.logo = logo;
        this.teamText = teamText;
    }


    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
