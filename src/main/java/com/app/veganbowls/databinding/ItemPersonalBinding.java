/*
 * Gives typed access to the item_personal layout: clMain, ivCheck and tvRecipe are found under a
 * root that must be a WcSimpleSwipeLayout. The inflate overloads create the tree and delegate to
 * bind, which performs the lookups in a fixed order and stops at the first absent view. The
 * private constructor only stores what bind found, so every public field is non-null once an
 * instance exists.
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

public final class ItemPersonalBinding implements ViewBinding {
  @NonNull
  private final WcSimpleSwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Refers to the same view as rootView, exposed so callers can drive the swipe behaviour
   * directly.
   */
  @NonNull
  public final WcSimpleSwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvRecipe;

  private ItemPersonalBinding(@NonNull WcSimpleSwipeLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivCheck,
      @NonNull WcSimpleSwipeLayout swipeLayout, @NonNull AppCompatTextView tvRecipe) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivCheck = ivCheck;
    this.swipeLayout = swipeLayout;
    this.tvRecipe = tvRecipe;
  }

  @Override
  @NonNull
  public WcSimpleSwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; attaching happens separately below, so a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalBinding bind(@NonNull View rootView) {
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

      // The cast sits between the ivCheck and tvRecipe lookups, so a root of the wrong type raises
      // ClassCastException even when tvRecipe is also absent.
      WcSimpleSwipeLayout swipeLayout = (WcSimpleSwipeLayout) rootView;

      id = R.id.tvRecipe;
      AppCompatTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      return new ItemPersonalBinding((WcSimpleSwipeLayout) rootView, clMain, ivCheck, swipeLayout,
          tvRecipe);
    }
    // id still holds the last ID assigned before the break, so the exception names the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
