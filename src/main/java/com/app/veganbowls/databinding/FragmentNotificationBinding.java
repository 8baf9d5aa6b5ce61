/*
 * Connects the fragment_notification layout to one field per required view. The inflate overloads
 * build the view tree and delegate to bind. bind resolves the children in a fixed order and throws
 * on the first id that cannot be found, so callers get either a fully populated binding or an
 * exception. The root is cast to ConstraintLayout, and getRoot returns that same object.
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

public final class FragmentNotificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, non-null once construction succeeds, and taken from the view
   * carrying the matching id.
   */
  @NonNull
  public final ConstraintLayout clAllow;

  @NonNull
  public final ConstraintLayout clNotNow;

  @NonNull
  public final AppCompatImageView ivAllowCheck;

  @NonNull
  public final AppCompatImageView ivNotNowCheck;

  @NonNull
  public final AppCompatTextView tvAllow;

  @NonNull
  public final AppCompatTextView tvNotNow;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters of the same view type, such as ivAllowCheck and ivNotNowCheck, are bound only by
   * position, so argument order in bind must match this list.
   */
  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllow, @NonNull ConstraintLayout clNotNow,
      @NonNull AppCompatImageView ivAllowCheck, @NonNull AppCompatImageView ivNotNowCheck,
      @NonNull AppCompatTextView tvAllow, @NonNull AppCompatTextView tvNotNow,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clAllow = clAllow;
    this.clNotNow = clNotNow;
    this.ivAllowCheck = ivAllowCheck;
    this.ivNotNowCheck = ivNotNowCheck;
    this.tvAllow = tvAllow;
    this.tvNotNow = tvNotNow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which leaves the returned root without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying the parent lets the parent produce layout params,
    // and makes the inflater return the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    // Adding the view happens after inflation, so when attachToParent is true the root ends up a
    // child of parent before bind searches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The search order sets which id is reported: if clAllow and tvTitle are both absent, only
      // clAllow appears in the message.
      id = R.id.clAllow;
      ConstraintLayout clAllow = ViewBindings.findChildViewById(rootView, id);
      if (clAllow == null) {
        break missingId;
      }

      id = R.id.clNotNow;
      ConstraintLayout clNotNow = ViewBindings.findChildViewById(rootView, id);
      if (clNotNow == null) {
        break missingId;
      }

      id = R.id.ivAllowCheck;
      AppCompatImageView ivAllowCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAllowCheck == null) {
        break missingId;
      }

      id = R.id.ivNotNowCheck;
      AppCompatImageView ivNotNowCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivNotNowCheck == null) {
        break missingId;
      }

      id = R.id.tvAllow;
      AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tvNotNow;
      AppCompatTextView tvNotNow = ViewBindings.findChildViewById(rootView, id);
      if (tvNotNow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException instead of
      // the missing-view exception.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, clAllow, clNotNow,
          ivAllowCheck, ivNotNowCheck, tvAllow, tvNotNow, tvTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
