/*
 * Binds the reset-password layout to typed fields: a nested ConstraintLayout, an edit text, two
 * image views and five text views. inflate expands R.layout.activity_reset_password and calls
 * bind, which finds those nine children by id before building the binding; any absent child makes
 * bind throw with its resource name. clmain is the exception: it is not looked up but is the root
 * ConstraintLayout itself, so clmain and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmail;

  /**
   * This is the same object as rootView. bind assigns it from the cast root rather than finding it
   * by id, so it needs no matching child and can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clmain;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvSendCode;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmail, @NonNull ConstraintLayout clmain,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailError, @NonNull AppCompatTextView tvSendCode,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clmain = clmain;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvSendCode = tvSendCode;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the binding's root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so inflate returns the layout root rather than parent. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every lookup except clmain sets id first, so a break reports the view that failed. If
    // etEmail and tvTitle are both absent, etEmail is named because it is searched earlier.
    missingId: {
      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so this step cannot break out. If
      // the root is not a ConstraintLayout, this cast throws ClassCastException before any later
      // lookup runs.
      ConstraintLayout clmain = (ConstraintLayout) rootView;

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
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

      id = R.id.tvSendCode;
      AppCompatTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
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

      // rootView is cast again for the root field, so both references hold the same
      // ConstraintLayout.
      return new ActivityResetPasswordBinding((ConstraintLayout) rootView, clEmail, clmain, etEmail,
          ivBack, ivClear, tvEmail, tvEmailError, tvSendCode, tvSubText, tvTitle);
    }
    // Maps the numeric id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
