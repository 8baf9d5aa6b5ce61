/*
 * Wraps the new-password screen layout and looks up its fourteen descendant views once, so callers
 * reach the text views, edit texts and image views through final fields instead of repeated
 * lookups. Both inflate overloads create the view tree and hand its root to bind. bind checks each
 * id in a fixed order and then either builds the object or throws, naming the first id it could
 * not find. The root must be a ConstraintLayout, and that one object is held both as the root and
 * as clMain.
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
 * The constructor is private, so instances come only from bind, and every field is final and set
 * exactly once.
 */
public final class ActivityNewPasswordBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind stores this same object in clMain as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnConfirmPassword;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  /**
   * Not a looked-up child: bind casts the root itself into this field, so clMain and getRoot() are
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivConfirmEye;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatTextView tvConfirmPassError;

  @NonNull
  public final AppCompatTextView tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnConfirmPassword, @NonNull ConstraintLayout clConfirmPassword,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPassword,
      @NonNull AppCompatEditText etConfirmPassword, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivConfirmEye,
      @NonNull AppCompatImageView ivEye, @NonNull AppCompatTextView tvConfirmPassError,
      @NonNull AppCompatTextView tvConfirmPassword, @NonNull AppCompatTextView tvPassword,
      @NonNull AppCompatTextView tvPasswordError, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirmPassword = btnConfirmPassword;
    this.clConfirmPassword = clConfirmPassword;
    this.clMain = clMain;
    this.clPassword = clPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivConfirmEye = ivConfirmEye;
    this.ivEye = ivEye;
    this.tvConfirmPassError = tvConfirmPassError;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvPassword = tvPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type spares callers a cast when they need
    // layout-specific calls on the root.
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have nothing to resolve against, so the
    // root gets default layout params when it is later attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is
    // deferred to the explicit addView so that bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id always holds the lookup most recently attempted, so after a break it names exactly the
    // view that failed; because lookups run in field order, only the first missing view is
    // reported.
    missingId: {
      id = R.id.btnConfirmPassword;
      // A view found under this id but of another class fails the assignment with a
      // ClassCastException instead of taking the null path.
      AppCompatTextView btnConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPassword == null) {
        break missingId;
      }

      id = R.id.clConfirmPassword;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, and id keeps its previous value because this step cannot break
      // out.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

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

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivConfirmEye;
      AppCompatImageView ivConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEye == null) {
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

      // rootView is cast a second time for the root field; it is the same object already stored in
      // clMain.
      return new ActivityNewPasswordBinding((ConstraintLayout) rootView, btnConfirmPassword,
          clConfirmPassword, clMain, clPassword, etConfirmPassword, etPassword, ivBack,
          ivConfirmEye, ivEye, tvConfirmPassError, tvConfirmPassword, tvPassword, tvPasswordError,
          tvSubText, tvTitle);
    }
    // Example: if every view before etPassword exists but etPassword does not, id is still
    // R.id.etPassword here, and the message ends with that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller either gets a binding whose fields are
    // all non-null or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
