/*
 * Binds the activity_complete_sign_up layout, whose root is a NestedScrollView, to fourteen typed
 * fields: six constraint containers, three images and five text views. The inflate overloads
 * create the tree and delegate to bind. bind resolves every field by ID beneath the root and
 * constructs the holder only after all of them are non-null. A missing view ends the search early
 * and surfaces as a NullPointerException carrying that view's resource name, so any field read
 * from a returned instance is non-null.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ActivityCompleteSignUpBinding implements ViewBinding {
  /**
   * The scrolling root, returned by getRoot with its NestedScrollView type so callers can use its
   * scroll methods without a cast. bind casts to this type, so a layout root of any other class
   * throws a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout BottomView;

  @NonNull
  public final ConstraintLayout clBrowseUser;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clGoogle;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAccountText;

  @NonNull
  public final AppCompatTextView tvBrowserUser;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvGoogle;

  @NonNull
  public final AppCompatTextView tvSignIn;

  /**
   * Private and reached only from bind, after all fourteen lookups have produced non-null views.
   */
  private ActivityCompleteSignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout BottomView, @NonNull ConstraintLayout clBrowseUser,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clGoogle, @NonNull ConstraintLayout clMain,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvAccountText,
      @NonNull AppCompatTextView tvBrowserUser, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvGoogle, @NonNull AppCompatTextView tvSignIn) {
    this.rootView = rootView;
    this.BottomView = BottomView;
    this.clBrowseUser = clBrowseUser;
    this.clContent = clContent;
    this.clEmail = clEmail;
    this.clGoogle = clGoogle;
    this.clMain = clMain;
    this.ivEmail = ivEmail;
    this.ivGoogle = ivGoogle;
    this.ivIcon = ivIcon;
    this.tvAccountText = tvAccountText;
    this.tvBrowserUser = tvBrowserUser;
    this.tvEmail = tvEmail;
    this.tvGoogle = tvGoogle;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching depends only on attachToParent through
    // addView. A true flag with a null parent therefore fails inside addView.
    View root = inflater.inflate(R.layout.activity_complete_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteSignUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the written order and stop at the first failure. If both clEmail and tvSignIn
    // were absent, id would hold R.id.clEmail at the break, and only clEmail would be named in the
    // error.
    missingId: {
      id = R.id.BottomView;
      ConstraintLayout BottomView = ViewBindings.findChildViewById(rootView, id);
      if (BottomView == null) {
        break missingId;
      }

      id = R.id.clBrowseUser;
      ConstraintLayout clBrowseUser = ViewBindings.findChildViewById(rootView, id);
      if (clBrowseUser == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clGoogle;
      ConstraintLayout clGoogle = ViewBindings.findChildViewById(rootView, id);
      if (clGoogle == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAccountText;
      AppCompatTextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tvBrowserUser;
      AppCompatTextView tvBrowserUser = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowserUser == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvGoogle;
      AppCompatTextView tvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogle == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView.
      return new ActivityCompleteSignUpBinding((NestedScrollView) rootView, BottomView,
          clBrowseUser, clContent, clEmail, clGoogle, clMain, ivEmail, ivGoogle, ivIcon,
          tvAccountText, tvBrowserUser, tvEmail, tvGoogle, tvSignIn);
    }
    // Runs only after a break, while id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
