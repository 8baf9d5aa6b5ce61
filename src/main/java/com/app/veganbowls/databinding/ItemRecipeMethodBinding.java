/*
 * Gives typed access to the item_recipe_method layout: a check image and two text views under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up ivCheck, tvStep and tvStepDetails in that order. bind returns a holder only when all
 * three are found, so no field is ever null.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ItemRecipeMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatTextView tvStep;

  @NonNull
  public final AppCompatTextView tvStepDetails;

  private ItemRecipeMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatTextView tvStep,
      @NonNull AppCompatTextView tvStepDetails) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvStep = tvStep;
    this.tvStepDetails = tvStepDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach: the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when given, only shapes layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recipe_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeMethodBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The first absent child ends the search, so later IDs are never checked once one lookup
    // fails.
    missingId: {
      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvStep;
      AppCompatTextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStepDetails;
      AppCompatTextView tvStepDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDetails == null) {
        break missingId;
      }

      // Casting the root happens only on the success path, after all children are present.
      return new ItemRecipeMethodBinding((ConstraintLayout) rootView, ivCheck, tvStep,
          tvStepDetails);
    }
    // For example, if tvStep is absent, the break leaves id at R.id.tvStep, and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
