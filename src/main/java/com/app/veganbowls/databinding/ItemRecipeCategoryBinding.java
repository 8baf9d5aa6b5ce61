/*
 * Gives typed access to the item_recipe_category layout: a CircleImageView, a text view and a
 * plain selector view under a ConstraintLayout root. inflate creates the tree and calls bind,
 * which finds the three children in order and builds the holder only when all exist. Otherwise it
 * throws, naming the first missing ID.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRecipeCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civCategory;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Typed as a plain View, so the lookup accepts any widget with this ID.
   */
  @NonNull
  public final View viewSelector;

  private ItemRecipeCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civCategory, @NonNull AppCompatTextView tvCategory,
      @NonNull View viewSelector) {
    this.rootView = rootView;
    this.civCategory = civCategory;
    this.tvCategory = tvCategory;
    this.viewSelector = viewSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params inherited from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when a parent is given; parent only supplies layout
    // params, and the manual add that follows requires it to be non-null.
    View root = inflater.inflate(R.layout.item_recipe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipeCategoryBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // The order here matters: if both civCategory and viewSelector are absent, only civCategory is
    // reported.
    missingId: {
      id = R.id.civCategory;
      CircleImageView civCategory = ViewBindings.findChildViewById(rootView, id);
      if (civCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.viewSelector;
      View viewSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewSelector == null) {
        break missingId;
      }

      // The root is cast last, after all three children are found; a root of another type throws
      // ClassCastException at this point.
      return new ItemRecipeCategoryBinding((ConstraintLayout) rootView, civCategory, tvCategory,
          viewSelector);
    }
    // id is the ID recorded just before the failing lookup, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
