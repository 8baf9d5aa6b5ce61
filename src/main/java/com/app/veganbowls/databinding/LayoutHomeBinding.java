/*
 * Wraps the view tree of R.layout.layout_home and hands out typed references to its twenty-one
 * required child views, keeping the ConstraintLayout root private behind getRoot. Callers get an
 * instance only through inflate or bind. Both inflate overloads end in bind, which finds every
 * child by ID and calls the private constructor only when all of them are present. The references
 * are final and set once, so a binding stays tied to the one tree it was built from. A layout
 * missing any listed ID makes bind throw instead of returning a partly filled object.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class LayoutHomeBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private so callers reach it through getRoot as the
     * ViewBinding contract requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is assigned once by the constructor and is non-null, because bind calls
     * the constructor only after each lookup has returned a view.
     */
    @NonNull
    public final ConstraintLayout clLatestVideoRail;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final CardView cvLatestVideo;

    @NonNull
    public final AppCompatImageView ivLatestVideo;

    @NonNull
    public final AppCompatImageView ivPlay;

    @NonNull
    public final RecyclerView rvFeaturedProduct;

    @NonNull
    public final RecyclerView rvGuide;

    @NonNull
    public final RecyclerView rvLatestPost;

    @NonNull
    public final RecyclerView rvRecipes;

    @NonNull
    public final RecyclerView rvVideos;

    @NonNull
    public final AppCompatTextView tvFeaturedProduct;

    @NonNull
    public final AppCompatTextView tvGuide;

    @NonNull
    public final AppCompatTextView tvLatestPost;

    @NonNull
    public final AppCompatTextView tvLatestVideo;

    @NonNull
    public final AppCompatTextView tvLatestVideoRail;

    @NonNull
    public final AppCompatTextView tvRecipesTitle;

    @NonNull
    public final AppCompatTextView tvSeeAllGuide;

    @NonNull
    public final AppCompatTextView tvSeeAllRecipes;

    @NonNull
    public final AppCompatTextView tvSeeAllVideos;

    @NonNull
    public final AppCompatTextView tvSeeFeaturedProd;

    @NonNull
    public final AppCompatTextView tvVideoTitle;

    /**
     * Private, so instances come only from bind. The parameter order must match the call in bind:
     * many parameters share a type, so swapping two would still compile but would bind the wrong
     * views.
     */
    private LayoutHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLatestVideoRail, @NonNull ConstraintLayout clVideo, @NonNull CardView cvLatestVideo, @NonNull AppCompatImageView ivLatestVideo, @NonNull AppCompatImageView ivPlay, @NonNull RecyclerView rvFeaturedProduct, @NonNull RecyclerView rvGuide, @NonNull RecyclerView rvLatestPost, @NonNull RecyclerView rvRecipes, @NonNull RecyclerView rvVideos, @NonNull AppCompatTextView tvFeaturedProduct, @NonNull AppCompatTextView tvGuide, @NonNull AppCompatTextView tvLatestPost, @NonNull AppCompatTextView tvLatestVideo, @NonNull AppCompatTextView tvLatestVideoRail, @NonNull AppCompatTextView tvRecipesTitle, @NonNull AppCompatTextView tvSeeAllGuide, @NonNull AppCompatTextView tvSeeAllRecipes, @NonNull AppCompatTextView tvSeeAllVideos, @NonNull AppCompatTextView tvSeeFeaturedProd, @NonNull AppCompatTextView tvVideoTitle) {
        this.rootView = rootView;
        this.clLatestVideoRail = clLatestVideoRail;
        this.clVideo = clVideo;
        this.cvLatestVideo = cvLatestVideo;
        this.ivLatestVideo = ivLatestVideo;
        this.ivPlay = ivPlay;
        this.rvFeaturedProduct = rvFeaturedProduct;
        this.rvGuide = rvGuide;
        this.rvLatestPost = rvLatestPost;
        this.rvRecipes = rvRecipes;
        this.rvVideos = rvVideos;
        this.tvFeaturedProduct = tvFeaturedProduct;
        this.tvGuide = tvGuide;
        this.tvLatestPost = tvLatestPost;
        this.tvLatestVideo = tvLatestVideo;
        this.tvLatestVideoRail = tvLatestVideoRail;
        this.tvRecipesTitle = tvRecipesTitle;
        this.tvSeeAllGuide = tvSeeAllGuide;
        this.tvSeeAllRecipes = tvSeeAllRecipes;
        this.tvSeeAllVideos = tvSeeAllVideos;
        this.tvSeeFeaturedProd = tvSeeFeaturedProd;
        this.tvVideoTitle = tvVideoTitle;
    }

    /**
     * Returns the same view bind received, cast to ConstraintLayout. Callers add or set this view
     * rather than inflating the layout a second time.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; the caller must add it.
     */
    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the inflater the parent with attach set to false lets it build layout params that
        // suit that parent, while the attach itself is left to the explicit addView below.
        View root = inflater.inflate(R.layout.layout_home, parent, false);
        // When attachToParent is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so if a child is missing, the root is already inside parent
        // when the exception is thrown.
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout and must hold every required ID somewhere beneath
     * it.
     */
    @NonNull
    public static LayoutHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // Each step stores the ID in id before searching, so a break leaves id naming the view
        // that was not found, and all twenty-one checks share the single throw below. For example,
        // if clVideo is absent, the search stops at the second check with id = R.id.clVideo, and
        // later IDs are never searched.
        missingId: {
            id = R.id.clLatestVideoRail;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the ID. Its result is cast to the declared type, so a view with the right ID but
            // another class fails with ClassCastException instead of reaching the null check.
            ConstraintLayout clLatestVideoRail = ViewBindings.findChildViewById(rootView, id);
            if (clLatestVideoRail == null) {
                break missingId;
            }

            id = R.id.clVideo;
            ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.cvLatestVideo;
            CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvLatestVideo == null) {
                break missingId;
            }

            id = R.id.ivLatestVideo;
            AppCompatImageView ivLatestVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivLatestVideo == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rvFeaturedProduct;
            RecyclerView rvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvFeaturedProduct == null) {
                break missingId;
            }

            id = R.id.rvGuide;
            RecyclerView rvGuide = ViewBindings.findChildViewById(rootView, id);
            if (rvGuide == null) {
                break missingId;
            }

            id = R.id.rvLatestPost;
            RecyclerView rvLatestPost = ViewBindings.findChildViewById(rootView, id);
            if (rvLatestPost == null) {
                break missingId;
            }

            id = R.id.rvRecipes;
            RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
            if (rvRecipes == null) {
                break missingId;
            }

            id = R.id.rvVideos;
            RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
            if (rvVideos == null) {
                break missingId;
            }

            id = R.id.tvFeaturedProduct;
            AppCompatTextView tvFeaturedProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvFeaturedProduct == null) {
                break missingId;
            }

            id = R.id.tvGuide;
            AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            id = R.id.tvLatestPost;
            AppCompatTextView tvLatestPost = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestPost == null) {
                break missingId;
            }

            id = R.id.tvLatestVideo;
            AppCompatTextView tvLatestVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestVideo == null) {
                break missingId;
            }

            id = R.id.tvLatestVideoRail;
            AppCompatTextView tvLatestVideoRail = ViewBindings.findChildViewById(rootView, id);
            if (tvLatestVideoRail == null) {
                break missingId;
            }

            id = R.id.tvRecipesTitle;
            AppCompatTextView tvRecipesTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipesTitle == null) {
                break missingId;
            }

            id = R.id.tvSeeAllGuide;
            AppCompatTextView tvSeeAllGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllGuide == null) {
                break missingId;
            }

            id = R.id.tvSeeAllRecipes;
            AppCompatTextView tvSeeAllRecipes = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllRecipes == null) {
                break missingId;
            }

            id = R.id.tvSeeAllVideos;
            AppCompatTextView tvSeeAllVideos = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAllVideos == null) {
                break missingId;
            }

            id = R.id.tvSeeFeaturedProd;
            AppCompatTextView tvSeeFeaturedProd = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeFeaturedProd == null) {
                break missingId;
            }

            id = R.id.tvVideoTitle;
            AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTitle == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast here is where a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new LayoutHomeBinding((ConstraintLayout) rootView, clLatestVideoRail, clVideo,
                    cvLatestVideo, ivLatestVideo, ivPlay, rvFeaturedProduct, rvGuide, rvLatestPost,
                    rvRecipes, rvVideos, tvFeaturedProduct, tvGuide, tvLatestPost, tvLatestVideo,
                    tvLatestVideoRail, tvRecipesTitle, tvSeeAllGuide, tvSeeAllRecipes,
                    tvSeeAllVideos, tvSeeFeaturedProd, tvVideoTitle);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so a missing rvGuide
        // is reported by that name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries only the first missing ID, so a layout lacking several views reveals
        // them one run at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
