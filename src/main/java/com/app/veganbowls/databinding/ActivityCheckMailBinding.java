/*
 * Holds typed references to the views of the activity_check_mail layout, so callers skip repeated
 * findViewById calls. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up the container, the four digit fields, the back image and the four text views under that
 * root. It returns the immutable holder only when each one is found. Otherwise it throws a
 * NullPointerException naming the first missing view, so a returned instance never holds a null
 * field.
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

public final class ActivityCheckMailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot. bind casts the incoming view to
   * ConstraintLayout, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final AppCompatEditText etDigit1;

  @NonNull
  public final AppCompatEditText etDigit2;

  @NonNull
  public final AppCompatEditText etDigit3;

  @NonNull
  public final AppCompatEditText etDigit4;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvCheckMail;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCheckMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull AppCompatEditText etDigit1,
      @NonNull AppCompatEditText etDigit2, @NonNull AppCompatEditText etDigit3,
      @NonNull AppCompatEditText etDigit4, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvCheckMail, @NonNull AppCompatTextView tvResendCode,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.etDigit1 = etDigit1;
    this.etDigit2 = etDigit2;
    this.etDigit3 = etDigit3;
    this.etDigit4 = etDigit4;
    this.ivBack = ivBack;
    this.tvCheckMail = tvCheckMail;
    this.tvResendCode = tvResendCode;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the returned root is not attached to anything
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout parameters without the
    // inflater adding the view. Attachment happens only through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckMailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step writes the resource ID into id before searching, so a break leaves id on the view
    // that was not found. findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.etDigit1;
      AppCompatEditText etDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit1 == null) {
        break missingId;
      }

      id = R.id.etDigit2;
      AppCompatEditText etDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit2 == null) {
        break missingId;
      }

      id = R.id.etDigit3;
      AppCompatEditText etDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit3 == null) {
        break missingId;
      }

      id = R.id.etDigit4;
      AppCompatEditText etDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (etDigit4 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCheckMail;
      AppCompatTextView tvCheckMail = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMail == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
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

      return new ActivityCheckMailBinding((ConstraintLayout) rootView, clCode, etDigit1, etDigit2,
          etDigit3, etDigit4, ivBack, tvCheckMail, tvResendCode, tvSubText, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message; with
    // etDigit3 absent, the message would end in id/etDigit3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
