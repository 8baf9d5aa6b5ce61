/*
 * Binds the reset-password success layout to four typed child views. inflate expands
 * R.layout.activity_reset_pass_success and calls bind. bind finds ivDone, tvChange, tvDone and
 * tvSubChange by id and builds the binding only if all four are present; otherwise it throws,
 * naming the first missing id. The root must be a ConstraintLayout, which getRoot returns.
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

public final class ActivityResetPassSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvSubChange;

  private ActivityResetPassSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDone, @NonNull AppCompatTextView tvChange,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvSubChange) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.tvChange = tvChange;
    this.tvDone = tvDone;
    this.tvSubChange = tvSubChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and without container layout
    // params, so the caller must add it to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When parent is given it only shapes the root's layout
    // params. The manual addView follows only when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_pass_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break from this block reaches the throw with id set to the lookup that failed. For
    // example, if only tvDone is absent, the first two lookups succeed and the message names
    // tvDone.
    missingId: {
      id = R.id.ivDone;
      AppCompatImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvChange;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSubChange;
      AppCompatTextView tvSubChange = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChange == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type raises ClassCastException
      // here.
      return new ActivityResetPassSuccessBinding((ConstraintLayout) rootView, ivDone, tvChange,
          tvDone, tvSubChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
