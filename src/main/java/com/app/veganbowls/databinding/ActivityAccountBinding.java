/*
 * Maps the views of the activity_account layout to final typed fields so callers reach them
 * without their own id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order, wraps the header
 * child in a LayoutToolbarBinding, and passes everything to the private constructor. bind either
 * returns a filled binding or throws NullPointerException naming the first id it could not find.
 * getRoot then exposes the root ConstraintLayout.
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

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Layout root, kept private and exposed only through getRoot; bind casts the given view to
   * ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountDelete;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clPassword;

  /**
   * Nested binding for the child with id header, made by LayoutToolbarBinding.bind from that view
   * rather than looked up as a widget type.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final AppCompatImageView ivArrowEmail;

  @NonNull
  public final AppCompatImageView ivArrowPassword;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatTextView tvDeleteText;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailText;

  @NonNull
  public final AppCompatTextView tvPasswordText;

  /**
   * view1 to view3 are typed as plain View, so bind accepts any view class for those ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind after all its lookups have succeeded; it just stores
   * each argument in the field of the same name.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountDelete, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clPassword, @NonNull LayoutToolbarBinding header,
      @NonNull AppCompatImageView ivArrowEmail, @NonNull AppCompatImageView ivArrowPassword,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivEmail,
      @NonNull AppCompatImageView ivPassword, @NonNull AppCompatTextView tvDeleteText,
      @NonNull AppCompatTextView tvEmail, @NonNull AppCompatTextView tvEmailText,
      @NonNull AppCompatTextView tvPasswordText, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.clAccountDelete = clAccountDelete;
    this.clEmail = clEmail;
    this.clPassword = clPassword;
    this.header = header;
    this.ivArrowEmail = ivArrowEmail;
    this.ivArrowPassword = ivArrowPassword;
    this.ivDelete = ivDelete;
    this.ivEmail = ivEmail;
    this.ivPassword = ivPassword;
    this.tvDeleteText = tvDeleteText;
    this.tvEmail = tvEmail;
    this.tvEmailText = tvEmailText;
    this.tvPasswordText = tvPasswordText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, which bind needs; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, the addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed check breaks out of this labeled block past the return, so id still holds the
    // failing lookup; for example, if clEmail is absent, id is R.id.clEmail and clPassword is
    // never searched.
    missingId: {
      id = R.id.clAccountDelete;
      ConstraintLayout clAccountDelete = ViewBindings.findChildViewById(rootView, id);
      if (clAccountDelete == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is wrapped only once it has been found, and LayoutToolbarBinding.bind runs
      // before the icon and text lookups that follow.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.ivArrowEmail;
      AppCompatImageView ivArrowEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEmail == null) {
        break missingId;
      }

      id = R.id.ivArrowPassword;
      AppCompatImageView ivArrowPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPassword == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEmail;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.tvDeleteText;
      AppCompatTextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailText;
      AppCompatTextView tvEmailText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailText == null) {
        break missingId;
      }

      id = R.id.tvPasswordText;
      AppCompatTextView tvPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityAccountBinding((ConstraintLayout) rootView, clAccountDelete, clEmail,
          clPassword, binding_header, ivArrowEmail, ivArrowPassword, ivDelete, ivEmail, ivPassword,
          tvDeleteText, tvEmail, tvEmailText, tvPasswordText, view1, view2, view3);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception instead of returning null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
