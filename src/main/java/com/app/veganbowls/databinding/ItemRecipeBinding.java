/*
 * Gives typed access to the item_recipe layout, a ConstraintLayout root holding a card, two
 * images, two texts, a plain view and a nested RecyclerView. Inflation and binding follow one
 * path: inflate creates the tree, then bind looks up all eight children in declaration order and
 * constructs the holder only when each one is present. Any layout change that removes or renames
 * one of these IDs makes bind throw rather than return a partial binding.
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

public final class ItemRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRecipeView;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivRecipe;

  /**
   * Only the RecyclerView reference is kept here; its adapter and layout manager must be set by
   * the caller.
   */
  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final AppCompatTextView tvRecipeName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so any widget class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view1;

  private ItemRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecipeView, @NonNull CardView cvRecipe,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivRecipe,
      @NonNull RecyclerView rvSection, @NonNull AppCompatTextView tvRecipeName,
      @NonNull AppCompatTextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.clRecipeView = clRecipeView;
    this.cvRecipe = cvRecipe;
    this.ivArrow = ivArrow;
    this.ivRecipe = ivRecipe;
    this.rvSection = rvSection;
    this.tvRecipeName = tvRecipeName;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no container, so no layout params are inherited and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params; the add is done by
    // hand when requested, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, so when several IDs are absent only the first one, starting
    // from clRecipeView, is reported. If rootView is not a ViewGroup, the child search finds
    // nothing and clRecipeView is named.
    missingId: {
      id = R.id.clRecipeView;
      ConstraintLayout clRecipeView = ViewBindings.findChildViewById(rootView, id);
      if (clRecipeView == null) {
        break missingId;
      }

      id = R.id.cvRecipe;
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRecipe;
      AppCompatImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.rvSection;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tvRecipeName;
      AppCompatTextView tvRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a non-ConstraintLayout root
      // that contains all children throws ClassCastException here instead of the missing-ID error.
      return new ItemRecipeBinding((ConstraintLayout) rootView, clRecipeView, cvRecipe, ivArrow,
          ivRecipe, rvSection, tvRecipeName, tvTitle, view1);
    }
    // getResourceName turns the numeric id into its full resource name, making the message
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
