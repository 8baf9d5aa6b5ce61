/*
 * Gives typed access to the item_view_recipes layout, with the same fields and lookup order as the
 * item_recipes holder: the root is exposed as cvParent, and five children are searched under it.
 * inflate creates the tree and passes it to bind. bind returns an instance only when each child is
 * found and throws as soon as one is absent.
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

public final class ItemViewRecipesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view again, reached by a cast in bind, so it is always the same object as
   * rootView.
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

  private ItemViewRecipesBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always leaves the view unattached; parent only provides layout params, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_view_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecipesBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The type check on the root comes before every lookup: a non-ConstraintLayout root throws
      // ClassCastException before any missing-ID error can be raised.
      ConstraintLayout cvParent = (ConstraintLayout) rootView;

      // From here the order decides the reported ID: with ivLock and tvPrice both absent, only
      // ivLock is named.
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

      // All five children were found; the root cast repeats the one made for cvParent, so it
      // cannot throw at this point.
      return new ItemViewRecipesBinding((ConstraintLayout) rootView, cvParent, cvRecipe, ivLock,
          ivRecipe, tvPrice, tvRecipe);
    }
    // The recorded id is resolved to its full resource name, which is appended to the message of
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
