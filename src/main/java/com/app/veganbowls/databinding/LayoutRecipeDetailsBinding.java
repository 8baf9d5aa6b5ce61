/*
 * Wraps the view tree of R.layout.layout_recipe_details and gives typed, final references to its
 * twenty-eight required children, keeping the ConstraintLayout root private behind getRoot. Both
 * inflate overloads finish in bind, which finds each child by ID in a fixed order. bind calls the
 * private constructor only when every child is found, so no binding exists with a null field.
 * Child types mix AppCompat widgets, RecyclerViews, a CardView, plain Views and a CircleImageView
 * from the hdodenhof circleimageview library, and each lookup result is cast to its declared type.
 * A missing child ends in a NullPointerException naming the first absent ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRecipeDetailsBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot. It is the same object passed to bind, so adding it to a
     * parent shows every view this binding refers to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All public fields are written once in the constructor and are non-null, since bind
     * constructs the object only after each of the twenty-eight lookups has succeeded.
     */
    @NonNull
    public final ConstraintLayout clAddIngredient;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clLike;

    @NonNull
    public final CardView cvRecipeVideo;

    @NonNull
    public final AppCompatImageView ivAddIngredient;

    @NonNull
    public final AppCompatImageView ivBag;

    @NonNull
    public final AppCompatImageView ivInstagram;

    @NonNull
    public final AppCompatImageView ivLike;

    @NonNull
    public final AppCompatImageView ivMinusIngredient;

    /**
     * Has the same field name as in the home layout binding, but it refers to a view in this
     * layout's own tree; the two bindings share no state.
     */
    @NonNull
    public final AppCompatImageView ivPlay;

    /**
     * Typed as CircleImageView, so the layout must declare this ID with that class. A plain
     * AppCompatImageView there would fail the cast in bind.
     */
    @NonNull
    public final CircleImageView ivProfile;

    @NonNull
    public final AppCompatImageView ivRecipeVideo;

    @NonNull
    public final RecyclerView rvIngredient;

    @NonNull
    public final RecyclerView rvMethod;

    @NonNull
    public final AppCompatTextView tvAddIngredient;

    @NonNull
    public final AppCompatTextView tvIngredient;

    @NonNull
    public final AppCompatTextView tvLikeCount;

    @NonNull
    public final AppCompatTextView tvMethod;

    @NonNull
    public final AppCompatTextView tvRecipeCategory;

    @NonNull
    public final AppCompatTextView tvRecipeDescription;

    @NonNull
    public final AppCompatTextView tvRecipeName;

    @NonNull
    public final AppCompatTextView tvRemoveIngredient;

    @NonNull
    public final AppCompatTextView tvServing;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Declared as plain View, so any widget type carrying these three IDs passes its lookup; only
     * presence is checked.
     */
    @NonNull
    public final View viewButtonDivider;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDivider2;

    /**
     * Takes twenty-nine parameters in the exact order bind passes them. Many share a type, so
     * reordering them would still compile but would bind views to the wrong fields.
     */
    private LayoutRecipeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clAddIngredient, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clLike, @NonNull CardView cvRecipeVideo, @NonNull AppCompatImageView ivAddIngredient, @NonNull AppCompatImageView ivBag, @NonNull AppCompatImageView ivInstagram, @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivMinusIngredient, @NonNull AppCompatImageView ivPlay, @NonNull CircleImageView ivProfile, @NonNull AppCompatImageView ivRecipeVideo, @NonNull RecyclerView rvIngredient, @NonNull RecyclerView rvMethod, @NonNull AppCompatTextView tvAddIngredient, @NonNull AppCompatTextView tvIngredient, @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvMethod, @NonNull AppCompatTextView tvRecipeCategory, @NonNull AppCompatTextView tvRecipeDescription, @NonNull AppCompatTextView tvRecipeName, @NonNull AppCompatTextView tvRemoveIngredient, @NonNull AppCompatTextView tvServing, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle, @NonNull View viewButtonDivider, @NonNull View viewDivider, @NonNull View viewDivider2) {
        this.rootView = rootView;
        this.clAddIngredient = clAddIngredient;
        this.clHeader = clHeader;
        this.clLike = clLike;
        this.cvRecipeVideo = cvRecipeVideo;
        this.ivAddIngredient = ivAddIngredient;
        this.ivBag = ivBag;
        this.ivInstagram = ivInstagram;
        this.ivLike = ivLike;
        this.ivMinusIngredient = ivMinusIngredient;
        this.ivPlay = ivPlay;
        this.ivProfile = ivProfile;
        this.ivRecipeVideo = ivRecipeVideo;
        this.rvIngredient = rvIngredient;
        this.rvMethod = rvMethod;
        this.tvAddIngredient = tvAddIngredient;
        this.tvIngredient = tvIngredient;
        this.tvLikeCount = tvLikeCount;
        this.tvMethod = tvMethod;
        this.tvRecipeCategory = tvRecipeCategory;
        this.tvRecipeDescription = tvRecipeDescription;
        this.tvRecipeName = tvRecipeName;
        this.tvRemoveIngredient = tvRemoveIngredient;
        this.tvServing = tvServing;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.viewButtonDivider = viewButtonDivider;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Returns the view given to bind; the binding never replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and stays detached
     * until the caller adds it.
     */
    @NonNull
    public static LayoutRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater create layout params suited to
        // that parent, while attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.layout_recipe_details, parent, false);
        // attachToParent true needs a non-null parent; with null, addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the addView, so if a child is missing, the root is already attached when
        // the exception propagates.
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere if it has this layout's shape: rootView must be a
     * ConstraintLayout containing each required ID beneath it.
     */
    @NonNull
    public static LayoutRecipeDetailsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        // The ID is recorded before each search, so a break leaves id pointing at the missing
        // view. The order of the checks decides which ID is reported when several are absent; for
        // example, clHeader is named before tvTitle if both are gone.
        missingId: {
            id = R.id.clAddIngredient;
            // findChildViewById returns null when no descendant has the ID, and the check below
            // turns that into a break. A view of another class fails earlier, at the cast to the
            // declared type.
            ConstraintLayout clAddIngredient = ViewBindings.findChildViewById(rootView, id);
            if (clAddIngredient == null) {
                break missingId;
            }

            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.clLike;
            ConstraintLayout clLike = ViewBindings.findChildViewById(rootView, id);
            if (clLike == null) {
                break missingId;
            }

            id = R.id.cvRecipeVideo;
            CardView cvRecipeVideo = ViewBindings.findChildViewById(rootView, id);
            if (cvRecipeVideo == null) {
                break missingId;
            }

            id = R.id.ivAddIngredient;
            AppCompatImageView ivAddIngredient = ViewBindings.findChildViewById(rootView, id);
            if (ivAddIngredient == null) {
                break missingId;
            }

            id = R.id.ivBag;
            AppCompatImageView ivBag = ViewBindings.findChildViewById(rootView, id);
            if (ivBag == null) {
                break missingId;
            }

            id = R.id.ivInstagram;
            AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
            if (ivInstagram == null) {
                break missingId;
            }

            id = R.id.ivLike;
            AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivMinusIngredient;
            AppCompatImageView ivMinusIngredient = ViewBindings.findChildViewById(rootView, id);
            if (ivMinusIngredient == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.ivRecipeVideo;
            AppCompatImageView ivRecipeVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivRecipeVideo == null) {
                break missingId;
            }

            id = R.id.rvIngredient;
            RecyclerView rvIngredient = ViewBindings.findChildViewById(rootView, id);
            if (rvIngredient == null) {
                break missingId;
            }

            id = R.id.rvMethod;
            RecyclerView rvMethod = ViewBindings.findChildViewById(rootView, id);
            if (rvMethod == null) {
                break missingId;
            }

            id = R.id.tvAddIngredient;
            AppCompatTextView tvAddIngredient = ViewBindings.findChildViewById(rootView, id);
            if (tvAddIngredient == null) {
                break missingId;
            }

            id = R.id.tvIngredient;
            AppCompatTextView tvIngredient = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredient == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvMethod;
            AppCompatTextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tvRecipeCategory;
            AppCompatTextView tvRecipeCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeCategory == null) {
                break missingId;
            }

            id = R.id.tvRecipeDescription;
            AppCompatTextView tvRecipeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeDescription == null) {
                break missingId;
            }

            id = R.id.tvRecipeName;
            AppCompatTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipeName == null) {
                break missingId;
            }

            id = R.id.tvRemoveIngredient;
            AppCompatTextView tvRemoveIngredient = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveIngredient == null) {
                break missingId;
            }

            id = R.id.tvServing;
            AppCompatTextView tvServing = ViewBindings.findChildViewById(rootView, id);
            if (tvServing == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewButtonDivider;
            View viewButtonDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonDivider == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            id = R.id.viewDivider2;
            View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider2 == null) {
                break missingId;
            }

            // Reached only after the last check passes; the cast of rootView is where a root that
            // is not a ConstraintLayout throws ClassCastException.
            return new LayoutRecipeDetailsBinding((ConstraintLayout) rootView, clAddIngredient,
                    clHeader, clLike, cvRecipeVideo, ivAddIngredient, ivBag, ivInstagram, ivLike,
                    ivMinusIngredient, ivPlay, ivProfile, ivRecipeVideo, rvIngredient, rvMethod,
                    tvAddIngredient, tvIngredient, tvLikeCount, tvMethod, tvRecipeCategory,
                    tvRecipeDescription, tvRecipeName, tvRemoveIngredient, tvServing, tvSubTitle,
                    tvTitle, viewButtonDivider, viewDivider, viewDivider2);
        }
        // getResourceName turns the numeric ID into its package:id/name form, so a missing
        // tvServing appears by that name in the message instead of as a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported, so a layout lacking several views surfaces them
        // one at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
