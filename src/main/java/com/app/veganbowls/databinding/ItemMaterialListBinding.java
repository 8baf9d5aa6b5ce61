/*
 * Gives typed access to the views of the item_material_list layout, so callers can reach each
 * child without repeated lookups. Both inflate overloads build the view tree and hand it to bind,
 * and bind can also be called directly on a view inflated elsewhere. bind finds each required
 * child, casts the root to WcSimpleSwipeLayout and passes everything to the private constructor.
 * All fields are final and set once, so an instance exists only when every required view was
 * found.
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
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSimpleSwipeLayout;

public final class ItemMaterialListBinding implements ViewBinding {
  @NonNull
  private final WcSimpleSwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Same object as rootView: bind fills it by casting the root, not by a child lookup.
   */
  @NonNull
  public final WcSimpleSwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvRecipe;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  private ItemMaterialListBinding(@NonNull WcSimpleSwipeLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivCheck,
      @NonNull WcSimpleSwipeLayout swipeLayout, @NonNull AppCompatTextView tvRecipe,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCheck = ivCheck;
    this.swipeLayout = swipeLayout;
    this.tvRecipe = tvRecipe;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public WcSimpleSwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while the
    // add happens below; a true attachToParent then needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialListBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is cast, not looked up, because the child search skips the root view itself; a
      // root of another type throws ClassCastException here, before tvRecipe is checked.
      WcSimpleSwipeLayout swipeLayout = (WcSimpleSwipeLayout) rootView;

      id = R.id.tvRecipe;
      AppCompatTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemMaterialListBinding((WcSimpleSwipeLayout) rootView, clMain, ivCheck,
          swipeLayout, tvRecipe, tvSubTitle);
    }
    // Reached only through a break, so id holds the first lookup that failed. For example, with
    // clMain and ivCheck present but tvRecipe absent, the message ends with the full resource name
    // of R.id.tvRecipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
