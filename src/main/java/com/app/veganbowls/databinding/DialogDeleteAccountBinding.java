/*
 * Turns dialog_delete_account into a binding. inflate builds the layout and hands the root to
 * bind, which finds the password field, eye icon, divider and both buttons by ID and stores them
 * through the private constructor. bind either returns a binding with all five views or throws,
 * naming the first view it could not find. getRoot returns the same ConstraintLayout that was
 * passed in.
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

/**
 * Holds the views of dialog_delete_account: the password field with its eye toggle, its divider
 * and the two buttons. Every field is non-null once bind returns.
 */
public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDelete;

  /**
   * Held as a plain View, so callers get no widget-specific methods and need no cast for it.
   */
  @NonNull
  public final View view2;

  private DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivEye,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvDelete,
      @NonNull View view2) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run etPassword, ivEye, tvCancel, tvDelete, view2. With both ivEye and view2 absent,
    // the search stops at ivEye and only that name appears in the message.
    missingId: {
      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view2;
      // findChildViewById returns null when no view under rootView carries the ID, which sends
      // control to the throw below.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((ConstraintLayout) rootView, etPassword, ivEye,
          tvCancel, tvDelete, view2);
    }
    // getResourceName turns the int ID into its package:type/entry form, for example
    // com.app.veganbowls:id/view2, which reads more clearly in a crash than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
