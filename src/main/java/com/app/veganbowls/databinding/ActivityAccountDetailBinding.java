/*
 * Maps the views of the activity_account_detail layout, rooted in a NestedScrollView, to final
 * typed fields: text inputs, image views, text views, containers and a nested toolbar binding. The
 * inflate overloads create the tree and pass its root to bind, which runs 27 id lookups in
 * alphabetical order of field name and stops at the first view it cannot find. On success, bind
 * passes every view and the header's LayoutToolbarBinding to the private constructor. On failure,
 * it throws NullPointerException carrying that id's resource name. getRoot hands back the scroll
 * view so a caller can attach it.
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

public final class ActivityAccountDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed NestedScrollView, so the content under it scrolls vertically as a
   * single child.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Named btn but typed AppCompatTextView; findChildViewById casts to the declared type unchecked,
   * so the layout element must be an AppCompatTextView or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnEmailSave;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * This field and the next five are the ConstraintLayout containers; bind requires each one, and
   * none is optional.
   */
  @NonNull
  public final ConstraintLayout clChangePassword;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clCurrentPassword;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * This field and the next four are the AppCompatEditText inputs; because they are final, they
   * refer to the same widgets for the binding's whole life, so reading their text gives the
   * current input.
   */
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etCurrentPassword;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  /**
   * Nested binding built by LayoutToolbarBinding.bind from the child with id header, not a widget
   * field.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  /**
   * This field and the next four are the AppCompatImageView icons, each a required view.
   */
  @NonNull
  public final AppCompatImageView ivClearEmail;

  @NonNull
  public final AppCompatImageView ivClearName;

  @NonNull
  public final AppCompatImageView ivConfirmEye;

  @NonNull
  public final AppCompatImageView ivCurrentEye;

  @NonNull
  public final AppCompatImageView ivEye;

  /**
   * From here to tvTitle all fields are AppCompatTextView; with btnEmailSave and btnSave, that
   * makes ten text views that bind must find.
   */
  @NonNull
  public final AppCompatTextView tvConfirmPassError;

  @NonNull
  public final AppCompatTextView tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvCurrentPassword;

  @NonNull
  public final AppCompatTextView tvCurrentPasswordError;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and called only from bind, which passes views by position; swapping two arguments of
   * the same type, such as etEmail and etName, would still compile but bind the wrong widgets.
   */
  private ActivityAccountDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnEmailSave, @NonNull AppCompatTextView btnSave,
      @NonNull ConstraintLayout clChangePassword, @NonNull ConstraintLayout clConfirmPassword,
      @NonNull ConstraintLayout clCurrentPassword, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clName, @NonNull ConstraintLayout clPassword,
      @NonNull AppCompatEditText etConfirmPassword, @NonNull AppCompatEditText etCurrentPassword,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPassword, @NonNull LayoutToolbarBinding header,
      @NonNull AppCompatImageView ivClearEmail, @NonNull AppCompatImageView ivClearName,
      @NonNull AppCompatImageView ivConfirmEye, @NonNull AppCompatImageView ivCurrentEye,
      @NonNull AppCompatImageView ivEye, @NonNull AppCompatTextView tvConfirmPassError,
      @NonNull AppCompatTextView tvConfirmPassword, @NonNull AppCompatTextView tvCurrentPassword,
      @NonNull AppCompatTextView tvCurrentPasswordError, @NonNull AppCompatTextView tvEmailError,
      @NonNull AppCompatTextView tvPassword, @NonNull AppCompatTextView tvPasswordError,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnEmailSave = btnEmailSave;
    this.btnSave = btnSave;
    this.clChangePassword = clChangePassword;
    this.clConfirmPassword = clConfirmPassword;
    this.clCurrentPassword = clCurrentPassword;
    this.clEmail = clEmail;
    this.clName = clName;
    this.clPassword = clPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.header = header;
    this.ivClearEmail = ivClearEmail;
    this.ivClearName = ivClearName;
    this.ivConfirmEye = ivConfirmEye;
    this.ivCurrentEye = ivCurrentEye;
    this.ivEye = ivEye;
    this.tvConfirmPassError = tvConfirmPassError;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCurrentPassword = tvCurrentPassword;
    this.tvCurrentPasswordError = tvCurrentPasswordError;
    this.tvEmailError = tvEmailError;
    this.tvPassword = tvPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns NestedScrollView rather than View, a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent and without attaching; the caller must place getRoot() in
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind casts to
    // NestedScrollView, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_account_detail, parent, false);
    // Attaching assumes parent is non-null; a null parent with attachToParent true makes the
    // addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: one missing view aborts the whole binding, so callers get either a binding built
   * from every lookup or an exception.
   */
  @NonNull
  public static ActivityAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking from this labeled block skips the return and lands on the throw with id unchanged;
    // if etName were absent, the eleven lookups before it succeed, id is R.id.etName, and header
    // and all later ids are never searched.
    missingId: {
      // Lookup order decides which id is reported when several views are missing: the first absent
      // one in this sequence wins.
      id = R.id.btnEmailSave;
      AppCompatTextView btnEmailSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailSave == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clChangePassword;
      ConstraintLayout clChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (clChangePassword == null) {
        break missingId;
      }

      id = R.id.clConfirmPassword;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.clCurrentPassword;
      ConstraintLayout clCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentPassword == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clName;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      AppCompatEditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header child is found as a plain View, then wrapped by LayoutToolbarBinding.bind
      // before the image view lookups continue.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.ivClearEmail;
      AppCompatImageView ivClearEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivClearEmail == null) {
        break missingId;
      }

      id = R.id.ivClearName;
      AppCompatImageView ivClearName = ViewBindings.findChildViewById(rootView, id);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.ivConfirmEye;
      AppCompatImageView ivConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEye == null) {
        break missingId;
      }

      id = R.id.ivCurrentEye;
      AppCompatImageView ivCurrentEye = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentEye == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassError;
      AppCompatTextView tvConfirmPassError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassError == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      AppCompatTextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentPassword;
      AppCompatTextView tvCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPassword == null) {
        break missingId;
      }

      id = R.id.tvCurrentPasswordError;
      AppCompatTextView tvCurrentPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPasswordError == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups found a view; the root cast throws ClassCastException if
      // the layout root is not a NestedScrollView.
      return new ActivityAccountDetailBinding((NestedScrollView) rootView, btnEmailSave, btnSave,
          clChangePassword, clConfirmPassword, clCurrentPassword, clEmail, clName, clPassword,
          etConfirmPassword, etCurrentPassword, etEmail, etName, etPassword, binding_header,
          ivClearEmail, ivClearName, ivConfirmEye, ivCurrentEye, ivEye, tvConfirmPassError,
          tvConfirmPassword, tvCurrentPassword, tvCurrentPasswordError, tvEmailError, tvPassword,
          tvPasswordError, tvTitle);
    }
    // Resolves the failing id to its full resource name, package:id/entry, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; nothing is returned, so no partial binding
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
