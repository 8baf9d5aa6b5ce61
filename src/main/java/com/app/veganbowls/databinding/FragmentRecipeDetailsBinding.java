/*
 * Looks up the views of the R.layout.fragment_recipe_details layout once and keeps direct
 * references to them, so callers avoid repeated id searches. Both inflate overloads build the view
 * tree and end in bind. bind resolves each id in a fixed order, wraps the two included layouts in
 * their own binding types and passes everything to the private constructor. A missing id stops
 * construction with a NullPointerException naming that id, so an instance exists only when every
 * lookup succeeded. All fields are final and set once, so the binding holds no changing state.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.veganbowls.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRecipeDetailsBinding implements ViewBinding {

    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout clRecipe;
    public final ConstraintLayout clToolbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivBack1;
    public final AppCompatImageView ivFavourite;
    public final AppCompatImageView ivFavourite1;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivShare1;
    /**
     * Holds the binding of an included layout rather than a raw view, so the included layout's
     * children are reached through that binding.
     */
    public final LayoutRecipeDetailsBinding layoutDetails;
    public final LayoutShimmerRecipeDetailsBinding layoutShimmer;
    public final NestedScrollView nsMain;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;
    public final ViewPager viewPager;
    /**
     * Holds the same CoordinatorLayout object that bind also stores in clRecipe, and getRoot
     * exposes it.
     */
    private final CoordinatorLayout rootView;

    private FragmentRecipeDetailsBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, CoordinatorLayout clRecipe, ConstraintLayout clToolbar, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView ivBack, AppCompatImageView ivBack1, AppCompatImageView ivFavourite, AppCompatImageView ivFavourite1, AppCompatImageView ivShare, AppCompatImageView ivShare1, LayoutRecipeDetailsBinding layoutDetails, LayoutShimmerRecipeDetailsBinding layoutShimmer, NestedScrollView nsMain, TabLayout tabLayout, Toolbar toolbar, AppCompatTextView tvTitle, ViewPager viewPager) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clRecipe = clRecipe;
        this.clToolbar = clToolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBack = ivBack;
        this.ivBack1 = ivBack1;
        this.ivFavourite = ivFavourite;
        this.ivFavourite1 = ivFavourite1;
        this.ivShare = ivShare;
        this.ivShare1 = ivShare1;
        this.layoutDetails = layoutDetails;
        this.layoutShimmer = layoutShimmer;
        this.nsMain = nsMain;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Returns the view that was passed to bind, narrowed to CoordinatorLayout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent. With no container, the inflater cannot build layout
     * params for the root from a parent, and nothing is attached.
     */
    @NonNull
    public static FragmentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater, so parent is used only to build layout params and the
     * returned view is the layout root, not parent. Attachment is then done by hand with addView,
     * so bind always receives the layout's own root. When attachToParent is true, parent must be
     * non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recipe_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves views inside a labeled block. Each step stores its id in id before the lookup, and
     * a null result breaks out of the block to the throw below, skipping the constructor call.
     */
    @NonNull
    public static FragmentRecipeDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // No lookup happens here: the root itself is reused as clRecipe. If the bound view is
            // not a CoordinatorLayout, this cast throws ClassCastException before any later lookup
            // runs.
            CoordinatorLayout clRecipe = (CoordinatorLayout) rootView;

            id = R.id.clToolbar;
            ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clToolbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBack1;
            AppCompatImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBack1 == null) {
                break missingId;
            }

            id = R.id.ivFavourite;
            AppCompatImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.ivFavourite1;
            AppCompatImageView ivFavourite1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite1 == null) {
                break missingId;
            }

            id = R.id.ivShare;
            AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivShare1;
            AppCompatImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
            if (ivShare1 == null) {
                break missingId;
            }

            id = R.id.layoutDetails;
            // The included layout's root is found by id as a plain View. A missing include is
            // therefore reported with this id before the nested binding's bind is called.
            View layoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetails == null) {
                break missingId;
            }
            // The nested binding's bind receives only the root of the included subtree.
            LayoutRecipeDetailsBinding binding_layoutDetails = LayoutRecipeDetailsBinding.bind(layoutDetails);

            id = R.id.layoutShimmer;
            View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
            if (layoutShimmer == null) {
                break missingId;
            }
            LayoutShimmerRecipeDetailsBinding binding_layoutShimmer = LayoutShimmerRecipeDetailsBinding.bind(layoutShimmer);

            id = R.id.ns_main;
            NestedScrollView nsMain = ViewBindings.findChildViewById(rootView, id);
            if (nsMain == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is cast again here and stored as
            // the root beside clRecipe, so both refer to one object.
            return new FragmentRecipeDetailsBinding((CoordinatorLayout) rootView, appBarLayout, clRecipe, clToolbar, collapsingToolbar, ivBack, ivBack1, ivFavourite, ivFavourite1, ivShare, ivShare1, binding_layoutDetails, binding_layoutShimmer, nsMain, tabLayout, toolbar, tvTitle, viewPager);
        }
        // id still holds the last id tried, so the message names the first missing view. For
        // example, if ivBack is found but ivBack1 returns null, getResourceName gives the
        // package-qualified entry name for ivBack1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
