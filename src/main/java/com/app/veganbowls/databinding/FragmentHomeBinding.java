/*
 * Binds the fragment_home layout: a CoordinatorLayout root with an app bar, a collapsing toolbar,
 * a header image, a scroll view, text views, a spot container and an included home section. bind
 * checks each required child under the root in order, wraps the include found at R.id.layoutHome
 * in its own LayoutHomeBinding, and builds the object only after every check passes. The first
 * missing id ends the process with a NullPointerException that carries its resource name. The root
 * is stored twice, once as rootView and once as clPromotoraMain.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object that getRoot returns; bind takes it from the root itself rather than from an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final CoordinatorLayout clPromotoraMain;

  @NonNull
  public final ConstraintLayout clSpot;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivHeader;

  /**
   * Nested binding for the included section, built from the child found under R.id.layoutHome; its
   * inner views are reached through it.
   */
  @NonNull
  public final LayoutHomeBinding layoutHome;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBannerTitle;

  @NonNull
  public final AppCompatTextView tvSpotRecipe;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clPromotoraMain,
      @NonNull ConstraintLayout clSpot, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppCompatImageView ivHeader, @NonNull LayoutHomeBinding layoutHome,
      @NonNull NestedScrollView nsMain, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvBannerTitle, @NonNull AppCompatTextView tvSpotRecipe) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clPromotoraMain = clPromotoraMain;
    this.clSpot = clSpot;
    this.collapsingToolbar = collapsingToolbar;
    this.ivHeader = ivHeader;
    this.layoutHome = layoutHome;
    this.nsMain = nsMain;
    this.toolbar = toolbar;
    this.tvBannerTitle = tvBannerTitle;
    this.tvSpotRecipe = tvSpotRecipe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; if attachToParent is true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup is made for this field: it is rootView itself cast to CoordinatorLayout. A root
      // of another type throws ClassCastException at this line, before the remaining lookups run.
      CoordinatorLayout clPromotoraMain = (CoordinatorLayout) rootView;

      id = R.id.clSpot;
      ConstraintLayout clSpot = ViewBindings.findChildViewById(rootView, id);
      if (clSpot == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This id is ivHeader, unlike iv_header in the guide details layout, even though both
      // bindings name the field ivHeader.
      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      View layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }
      // Runs before the ns_main lookup, so the include's own binding is built even if a later view
      // turns out to be missing.
      LayoutHomeBinding binding_layoutHome = LayoutHomeBinding.bind(layoutHome);

      id = R.id.ns_main;
      NestedScrollView nsMain = ViewBindings.findChildViewById(rootView, id);
      if (nsMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      id = R.id.tvSpotRecipe;
      AppCompatTextView tvSpotRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotRecipe == null) {
        break missingId;
      }

      // By this point rootView has already passed the cast above, so this second cast cannot fail.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, clPromotoraMain,
          clSpot, collapsingToolbar, ivHeader, binding_layoutHome, nsMain, toolbar, tvBannerTitle,
          tvSpotRecipe);
    }
    // Example: if clSpot is absent, id holds R.id.clSpot, the later views are never looked up, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
