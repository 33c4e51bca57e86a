/*
 * Holds a ConstraintLayout section and ten child views, filled by one of two constructors that
 * give the same slots different view classes. The View-typed fields may hold a Guideline,
 * RecyclerViews, ImageViews or a Group, depending on which constructor built the object. Callers
 * must therefore know which constructor was used before casting those fields.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

public final class ResultSectionBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final View leadingView;
    public final View guideView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View trailingView;
    public final View contentView;
    public final TextView scoreText;
    public final TextView detailText;
    public final View groupView;
    public final TextView extraText;

    /**
     * Here contentView is a Guideline, an invisible view used for positioning. Every other child
     * except groupView is a TextView.
     */
    public ResultSectionBinding(ConstraintLayout rootView, TextView titleText, Guideline contentView, TextView subtitleText, TextView scoreText, TextView detailText, TextView extraText, TextView leadingView, TextView guideView, View groupView, TextView trailingView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
        this.scoreText = scoreText;
        this.detailText = detailText;
        this.extraText = extraText;
        this.leadingView = leadingView;
        this.guideView = guideView;
        this.groupView = groupView;
        this.trailingView = trailingView;
    }

    /**
     * Here guideView and contentView are RecyclerViews, leadingView and trailingView are
     * ImageViews, and groupView is a Group.
     */
    public ResultSectionBinding(ConstraintLayout rootView, ImageView leadingView, RecyclerView guideView, TextView titleText, TextView subtitleText, ImageView trailingView, RecyclerView contentView, TextView scoreText, TextView detailText, Group groupView, TextView extraText) {
        this.rootView = rootView;
        this.leadingView = leadingView;
        this.guideView = guideView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.trailingView = trailingView;
        this.contentView = contentView;
        this.scoreText = scoreText;
        this.detailText = detailText;
        this.groupView = groupView;
        this.extraText = extraText;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
