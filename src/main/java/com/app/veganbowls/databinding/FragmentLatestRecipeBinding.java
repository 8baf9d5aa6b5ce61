/*
 * Binds the fragment_latest_recipe layout, which requires only two children under its
 * ConstraintLayout root: an included toolbar and a recycler view. Both inflate paths end in bind,
 * which wraps the toolbar include in LayoutToolbarBinding before it looks up rvRecipes, and builds
 * the object only when both are present.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class FragmentLatestRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvRecipes;

  private FragmentLatestRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull RecyclerView rvRecipes) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvRecipes = rvRecipes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLatestRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLatestRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added manually and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_latest_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLatestRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // This runs before the rvRecipes lookup, so any exception thrown by
      // LayoutToolbarBinding.bind escapes before a missing list could be reported.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.rvRecipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      return new FragmentLatestRecipeBinding((ConstraintLayout) rootView, binding_layoutToolbar,
          rvRecipes);
    }
    // Example: with the toolbar include present but rvRecipes missing, id holds R.id.rvRecipes and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
