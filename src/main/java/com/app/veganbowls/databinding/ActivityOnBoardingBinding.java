/*
 * Binds the onboarding screen layout to typed view fields. Either inflate expands
 * R.layout.activity_on_boarding and passes its root to bind. bind finds seven child views by id
 * and hands them, with the root, to the private constructor. Since bind is the only way to get an
 * instance, every field of a returned binding is non-null, and a layout missing a view fails in
 * bind with an exception naming it. getRoot returns the NestedScrollView for callers to install or
 * attach.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout BottomView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final AppCompatImageView ivWelcome;

  @NonNull
  public final AppCompatTextView tvGetStarted;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private ActivityOnBoardingBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout BottomView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivWelcome,
      @NonNull AppCompatTextView tvGetStarted, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.BottomView = BottomView;
    this.clContent = clContent;
    this.clMain = clMain;
    this.ivWelcome = ivWelcome;
    this.tvGetStarted = tvGetStarted;
    this.tvSubText = tvSubText;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies the root's layout params and inflate
    // returns the inflated root itself rather than parent. Attaching is done by hand below so that
    // bind still receives the root.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left on the view that failed.
    // Falling through to the return means all seven views were found. Lookups run in field order,
    // so if clMain and tvWelcome are both absent, clMain is the one reported.
    missingId: {
      id = R.id.BottomView;
      ConstraintLayout BottomView = ViewBindings.findChildViewById(rootView, id);
      if (BottomView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.ivWelcome;
      AppCompatImageView ivWelcome = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcome == null) {
        break missingId;
      }

      id = R.id.tvGetStarted;
      AppCompatTextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvGetStarted == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root must itself be a NestedScrollView; any other root type fails here with
      // ClassCastException, not the missing-view error.
      return new ActivityOnBoardingBinding((NestedScrollView) rootView, BottomView, clContent,
          clMain, ivWelcome, tvGetStarted, tvSubText, tvWelcome);
    }
    // Turns the int id into its full package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
