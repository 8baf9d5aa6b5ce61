/*
 * Turns layout_shimmer_recipe_details into a binding holding the root ConstraintLayout and its
 * shimmerRecipeDetails child. inflate builds the tree, attaches it to a parent when asked, and
 * passes the root to bind. bind finds the child by ID and throws with the ID's resource name if it
 * is absent. Otherwise it builds the binding through the private constructor.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

/**
 * Holds the loading placeholder of layout_shimmer_recipe_details. shimmerRecipeDetails is a child
 * of the root, so its visibility can be switched while the include keeps its place.
 */
public final class LayoutShimmerRecipeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout shimmerRecipeDetails;

  private LayoutShimmerRecipeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout shimmerRecipeDetails) {
    this.rootView = rootView;
    this.shimmerRecipeDetails = shimmerRecipeDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerRecipeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_recipe_details, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerRecipeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.shimmerRecipeDetails;
      LinearLayout shimmerRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no view with this ID under the root; the break skips the
      // return.
      if (shimmerRecipeDetails == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutShimmerRecipeDetailsBinding((ConstraintLayout) rootView,
          shimmerRecipeDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
