/*
 * Binds the views of the activity_main layout. inflate inflates the layout without a parent and
 * passes the root to bind. bind looks up ten child views by id and hands them, with the root, to
 * the constructor that takes the real container types. The fields are typed loosely as View or
 * Object so that all four constructors can fill them, and the typed getters cast them back to the
 * classes bind stores. Those casts therefore hold only for objects built by bind.
 */
package uk.co.taldavo.thehundred.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMainBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * When built by bind, view holds toolbarDivider, logo holds toolbarLogo and backgroundImage
     * holds toolbarImage. Each other field holds the view whose id shares its name.
     */
    public final View view;
    public final View contentLayout;
    public final View appBar;
    public final View logo;
    public final View bottomNavigation;
    public final View backgroundImage;
    public final View collapsingToolbar;
    public final View coordinator;
    /**
     * Typed Object so the third constructor can accept any object here; bind stores a
     * FragmentContainerView.
     */
    public final Object fragmentContainer;
    public final View toolbar;

    /**
     * Takes TextViews for every child except view, so an object built here holds TextViews where
     * the typed getters expect AppBarLayout and the like.
     */
    public ActivityMainBinding(ConstraintLayout rootView, TextView contentLayout, TextView appBar, TextView bottomNavigation, TextView collapsingToolbar, TextView coordinator, TextView fragmentContainer, View view, TextView toolbar, TextView logo, TextView backgroundImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.view = view;
        this.toolbar = toolbar;
        this.logo = logo;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Differs from the first constructor by taking an ImageView for logo and a TextView for view,
     * in a different parameter order.
     */
    public ActivityMainBinding(ConstraintLayout rootView, TextView contentLayout, TextView appBar, TextView bottomNavigation, TextView collapsingToolbar, TextView coordinator, TextView fragmentContainer, ImageView logo, TextView toolbar, TextView view, TextView backgroundImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.logo = logo;
        this.toolbar = toolbar;
        this.view = view;
        this.backgroundImage = backgroundImage;
    }

    /**
     * Takes MaterialTextViews for contentLayout and appBar, ImageViews for logo and
     * backgroundImage, and plain View or Object for the rest.
     */
    public ActivityMainBinding(ConstraintLayout rootView, View view, MaterialTextView contentLayout, MaterialTextView appBar, ImageView logo, TextView bottomNavigation, ImageView backgroundImage, View collapsingToolbar, View coordinator, Object fragmentContainer, View toolbar) {
        this.rootView = rootView;
        this.view = view;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.logo = logo;
        this.bottomNavigation = bottomNavigation;
        this.backgroundImage = backgroundImage;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    /**
     * This is the constructor bind calls. After the root, its parameter order matches the order of
     * bind's ids array.
     */
    public ActivityMainBinding(ConstraintLayout rootView, AppBarLayout appBar, BottomNavigationView bottomNavigation, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, FragmentContainerView fragmentContainer, ConstraintLayout contentLayout, Toolbar toolbar, View view, ImageView logo, ImageView backgroundImage) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.fragmentContainer = fragmentContainer;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.view = view;
        this.logo = logo;
        this.backgroundImage = backgroundImage;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates activity_main and binds its views through the constructor that takes the real
     * containers.
     */
    public static ActivityMainBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent the returned root is attached to nothing, and the caller must add it
        // to a window or container.
        View root = inflater.inflate(uk.co.taldavo.thehundred.R.layout.activity_main, null, false);
        return bind(root);
    }

    /**
     * Throws a NullPointerException naming the first required view the layout lacks.
     */
    public static ActivityMainBinding bind(View root) {
        // The array order fixes each view's index in views, and the casts in the return statement
        // must follow it. For example, index 7 is toolbarDivider, passed on uncast, and indexes 8
        // and 9 are the two ImageViews.
        int[] ids = {uk.co.taldavo.thehundred.R.id.appBarLayout, uk.co.taldavo.thehundred.R.id.bottomNavigationView,
                uk.co.taldavo.thehundred.R.id.collapsingToolbarLayout, uk.co.taldavo.thehundred.R.id.coordinatorLayout,
                uk.co.taldavo.thehundred.R.id.fragmentContainer, uk.co.taldavo.thehundred.R.id.contentLayout,
                uk.co.taldavo.thehundred.R.id.toolbar, uk.co.taldavo.thehundred.R.id.toolbarDivider,
                uk.co.taldavo.thehundred.R.id.toolbarLogo, uk.co.taldavo.thehundred.R.id.toolbarImage};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches the whole tree under root. getResourceName turns the int id
            // into its package:type/name form for the message.
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast throws ClassCastException if the layout gives that id a different view class,
        // and the root itself must be a ConstraintLayout.
        return new ActivityMainBinding((ConstraintLayout) root, (AppBarLayout) views[0], (BottomNavigationView) views[1],
                (CollapsingToolbarLayout) views[2], (CoordinatorLayout) views[3], (FragmentContainerView) views[4],
                (ConstraintLayout) views[5], (Toolbar) views[6], views[7], (ImageView) views[8], (ImageView) views[9]);
    }

    /** The views under the names of their ids in activity_main, typed as the layout holds them. */
    public final AppBarLayout getAppBarLayout() {
        return (AppBarLayout) appBar;
    }

    public final BottomNavigationView getBottomNavigationView() {
        return (BottomNavigationView) bottomNavigation;
    }

    public final CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return (CollapsingToolbarLayout) collapsingToolbar;
    }

    public final CoordinatorLayout getCoordinatorLayout() {
        return (CoordinatorLayout) coordinator;
    }

    public final ImageView getToolbarLogo() {
        return (ImageView) logo;
    }

    public final ImageView getToolbarImage() {
        return (ImageView) backgroundImage;
    }

    /**
     * Returns the toolbarDivider view untyped, as bind stored it from views[7] without a cast.
     */
    public final View getToolbarDivider() {
        return view;
    }
}
