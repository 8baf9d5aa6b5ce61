/*
 * Binds the activity_conformation_code layout: a code entry field with a clear image, error,
 * title, confirm and resend texts, their container, and an included toolbar. The toolbar is
 * exposed as a nested LayoutToolbarBinding rather than as a raw view. Inflation always goes
 * through bind, which resolves each view by ID under the root. It fails fast with a
 * NullPointerException naming the first absent view.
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

public final class ActivityConformationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final AppCompatEditText etCode;

  /**
   * Binding for the included toolbar, built in bind from the view found under R.id.header. Callers
   * reach the toolbar's parts through this object instead of a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatTextView tvCodeError;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvResendCode;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private ActivityConformationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCode, @NonNull AppCompatEditText etCode,
      @NonNull LayoutToolbarBinding header, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatTextView tvCodeError, @NonNull AppCompatTextView tvCodeTitle,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvResendCode) {
    this.rootView = rootView;
    this.clCode = clCode;
    this.etCode = etCode;
    this.header = header;
    this.ivClear = ivClear;
    this.tvCodeError = tvCodeError;
    this.tvCodeTitle = tvCodeTitle;
    this.tvConfirm = tvConfirm;
    this.tvResendCode = tvResendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConformationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConformationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. The view is attached solely by the
    // addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_conformation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConformationCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.clCode;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.etCode;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and then handed to LayoutToolbarBinding.bind, whose result replaces
      // the raw view in the returned holder.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutToolbarBinding.bind propagates out of this method before
      // ivClear and the later views are searched.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tvCodeError;
      AppCompatTextView tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      AppCompatTextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvResendCode;
      AppCompatTextView tvResendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvResendCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityConformationCodeBinding((ConstraintLayout) rootView, clCode, etCode,
          binding_header, ivClear, tvCodeError, tvCodeTitle, tvConfirm, tvResendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
