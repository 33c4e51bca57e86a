/*
 * Typed handles to the onboarding layout's root and its three required views. inflate builds the
 * layout detached, attaches it only on request, then binds. bind looks the views up in a fixed
 * order and stops at the first one that is absent.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import uk.co.taldavo.thehundred.R;

/**
 * Binding of activity_onboarding: the step container, the skip control and the toolbar.
 */
public final class ActivityOnboardingBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView onBoardingContainer;
    public final TextView onboardingSkip;
    public final Toolbar toolbar;

    public ActivityOnboardingBinding(ConstraintLayout rootView, FragmentContainerView onBoardingContainer, TextView onboardingSkip, Toolbar toolbar) {
        this.rootView = rootView;
        this.onBoardingContainer = onBoardingContainer;
        this.onboardingSkip = onboardingSkip;
        this.toolbar = toolbar;
    }

    public static ActivityOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back rather than the parent;
        // with attachToParent true, the parent must not be null.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first required view the layout lacks.
     */
    public static ActivityOnboardingBinding bind(View rootView) {
        // missingId is set before each lookup, so at the throw it holds the id that failed: with
        // no skip view it ends as R.id.onboardingSkip.
        int missingId = R.id.onBoardingContainer;
        FragmentContainerView container = rootView.findViewById(missingId);
        if (container != null) {
            missingId = R.id.onboardingSkip;
            TextView skip = rootView.findViewById(missingId);
            if (skip != null) {
                missingId = R.id.toolbar;
                Toolbar toolbar = rootView.findViewById(missingId);
                if (toolbar != null) {
                    // The root is cast without a check, so a layout whose root is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new ActivityOnboardingBinding((ConstraintLayout) rootView, container, skip, toolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(missingId));
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }
}
