/*
 * Gives typed access to the item_recipe_section layout: a nested RecyclerView, a section title and
 * a plain view under a ConstraintLayout root. inflate builds the tree and calls bind, which
 * locates the three children in order and constructs the holder only when every one is found. A
 * missing ID ends binding with an exception rather than a partially filled object.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ItemRecipeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view reference is stored; any adapter for this list must be attached by the caller.
   */
  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final View view1;

  private ItemRecipeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMaterial, @NonNull AppCompatTextView tvSection,
      @NonNull View view1) {
    this.rootView = rootView;
    this.rvMaterial = rvMaterial;
    this.tvSection = tvSection;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater create fitting layout params; the
    // explicit add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recipe_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeSectionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // rvMaterial is checked first, so if the root is not a ViewGroup, or if several IDs are
    // absent, the error names rvMaterial.
    missingId: {
      id = R.id.rvMaterial;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.tvSection;
      AppCompatTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // All three lookups succeeded, so only the root cast can fail here, with ClassCastException
      // when the root is not a ConstraintLayout.
      return new ItemRecipeSectionBinding((ConstraintLayout) rootView, rvMaterial, tvSection,
          view1);
    }
    // Turns the int ID that failed into its resource name so the thrown message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
