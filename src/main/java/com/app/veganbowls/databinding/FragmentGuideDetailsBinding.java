/*
 * Gives typed access to the fourteen named children of the fragment_guide_details layout, whose
 * root is a CoordinatorLayout holding an app bar with a collapsing toolbar, a header image, paired
 * back and share icons, a nested scroll view and several text views. Both inflate overloads end in
 * bind, which searches the root's descendants for each id in the order the fields are declared.
 * Only when all fourteen lookups return a view is the root cast and the binding constructed;
 * otherwise the first missing id is turned into its resource name and thrown as a
 * NullPointerException. Some ids use underscores, such as app_bar_layout or ns_main, while the
 * fields use camel case.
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

public final class FragmentGuideDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * ivBack and ivBack1 have separate ids and are each required on their own by bind; the same
   * holds for ivShare and ivShare1.
   */
  @NonNull
  public final AppCompatImageView ivBack1;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivShare1;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvGuideDetails;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  private FragmentGuideDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clToolbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBack1, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivShare1,
      @NonNull NestedScrollView nsMain, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvGuideDetails, @NonNull AppCompatTextView tvGuideTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clToolbar = clToolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.ivShare1 = ivShare1;
    this.nsMain = nsMain;
    this.toolbar = toolbar;
    this.tvGuideDetails = tvGuideDetails;
    this.tvGuideTitle = tvGuideTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when attachToParent is true the root is added
    // manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guide_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The layout id is app_bar_layout while the field is appBarLayout; the same split applies to
      // collapsing_toolbar, iv_header and ns_main, so search the layout for those names.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clToolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBack1;
      AppCompatImageView ivBack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShare1;
      AppCompatImageView ivShare1 = ViewBindings.findChildViewById(rootView, id);
      if (ivShare1 == null) {
        break missingId;
      }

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

      id = R.id.tvGuideDetails;
      AppCompatTextView tvGuideDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDetails == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      AppCompatTextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout comes after every lookup; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentGuideDetailsBinding((CoordinatorLayout) rootView, appBarLayout, clToolbar,
          collapsingToolbar, ivBack, ivBack1, ivHeader, ivShare, ivShare1, nsMain, toolbar,
          tvGuideDetails, tvGuideTitle, tvSubTitle, tvTitle1);
    }
    // Example: for a layout that has the twelve earlier views but lacks tvSubTitle, id equals
    // R.id.tvSubTitle on exit and tvTitle1 is never looked up, so only the first gap is reported
    // even if several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
