/*
 * Gives typed access to the item_recipes layout: a card, a lock image, a recipe image, and price
 * and name texts under a ConstraintLayout root. inflate creates the tree and calls bind. bind
 * first exposes the root itself as cvParent, then looks up five children in a fixed order and
 * builds the holder only when all are present. The root therefore appears in two fields, so it
 * cannot be told apart from a child in callers' code.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ItemRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout cvParent;

  @NonNull
  public final CardView cvRecipe;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivRecipe;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRecipe;

  private ItemRecipesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvParent, @NonNull CardView cvRecipe,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatImageView ivRecipe,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRecipe) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.cvRecipe = cvRecipe;
    this.ivLock = ivLock;
    this.ivRecipe = ivRecipe;
    this.tvPrice = tvPrice;
    this.tvRecipe = tvRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no container, so the root has no layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; when attachToParent is true, the manual
    // addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipesBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even if all children are missing. Taking the root this way is required because the child
      // search skips the root view itself.
      ConstraintLayout cvParent = (ConstraintLayout) rootView;

      // Lookups start from cvRecipe; cvParent never reaches the missing-ID path because it is
      // never searched for.
      id = R.id.cvRecipe;
      CardView cvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipe == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivRecipe;
      AppCompatImageView ivRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      AppCompatTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      // rootView is cast a second time here; the cast at the top already checked its type, so this
      // one cannot fail.
      return new ItemRecipesBinding((ConstraintLayout) rootView, cvParent, cvRecipe, ivLock,
          ivRecipe, tvPrice, tvRecipe);
    }
    // id holds the ID whose lookup returned null, so the exception names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
