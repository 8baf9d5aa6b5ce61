/*
 * Holds typed references to the views of the activity_sign_in layout, so callers can reach them
 * without repeated id lookups. An instance comes from inflate, which builds the layout and hands
 * its root to bind, or from bind called directly on a tree that is already inflated. bind looks up
 * all 25 required child views by id and stops at the first one that is absent. Only then does it
 * pass them to the private constructor, so every public field of a returned instance is non-null.
 * getRoot returns the NestedScrollView at the top of that tree.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

/**
 * The class is final and its constructor private, so bind is the only place an instance is created
 * and its checks cover every instance.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the ViewBinding method for it. Its declared
   * type matches the cast in bind, so the layout's top element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clSocialLogin;

  @NonNull
  public final ConstraintLayout clWith;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatTextView tvAccountText;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWith;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private ActivitySignInBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBottomView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clSocialLogin, @NonNull ConstraintLayout clWith,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEye, @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatTextView tvAccountText, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailError, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvPasswordError,
      @NonNull AppCompatTextView tvSignIn, @NonNull AppCompatTextView tvSignUp,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWith, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.clBottomView = clBottomView;
    this.clContent = clContent;
    this.clEmail = clEmail;
    this.clPassword = clPassword;
    this.clSocialLogin = clSocialLogin;
    this.clWith = clWith;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivEye = ivEye;
    this.ivGoogle = ivGoogle;
    this.tvAccountText = tvAccountText;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPassword = tvPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.tvWith = tvWith;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not apply the root element's layout_ attributes
   * against any container. The root comes back detached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and uses parent only to build the root's layout
   * parameters, then adds the root itself. Inflating with attach true would make LayoutInflater
   * return the parent instead of the root that bind needs. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView. id is reassigned before every lookup, so a
   * break leaves it naming the view that failed. Lookups run in the listed order, so when several
   * views are absent only the first is reported. For example, with clBottomView found and
   * clContent missing, the block exits with id equal to R.id.clContent, and the later views are
   * never searched.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clBottomView;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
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

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clSocialLogin;
      ConstraintLayout clSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (clSocialLogin == null) {
        break missingId;
      }

      id = R.id.clWith;
      ConstraintLayout clWith = ViewBindings.findChildViewById(rootView, id);
      if (clWith == null) {
        break missingId;
      }

      // The views are found by id alone, and the local's declared type casts the result. A view
      // with this id that is not an AppCompatEditText throws ClassCastException here, not the
      // missing-view exception below.
      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tvAccountText;
      AppCompatTextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWith;
      AppCompatTextView tvWith = ViewBindings.findChildViewById(rootView, id);
      if (tvWith == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all 25 lookups return non-null. The cast throws ClassCastException if
      // the layout's top element is not a NestedScrollView.
      return new ActivitySignInBinding((NestedScrollView) rootView, clBottomView, clContent,
          clEmail, clPassword, clSocialLogin, clWith, etEmail, etPassword, ivClear, ivClose, ivEye,
          ivGoogle, tvAccountText, tvEmail, tvEmailError, tvForgotPassword, tvPassword,
          tvPasswordError, tvSignIn, tvSignUp, tvSubText, tvTitle, tvWith, viewEnd, viewStart);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing etEmail
    // produces a message ending in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException, not a null return, so a caller gets either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
