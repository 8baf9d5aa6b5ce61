/*
 * Gives typed access to the views of the fragment_metric layout so callers avoid repeated lookups.
 * Each inflate overload inflates the layout and passes the root to bind. bind looks up every
 * required child by id and stops at the first one that is absent; when all are found it builds the
 * instance through the private constructor. The root must be a ConstraintLayout, because bind
 * casts it. Every field is final and set only in the constructor, so a binding refers to one view
 * tree for its whole life.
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

public final class FragmentMetricBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives back the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field refers to a view in the root's tree, found by bind under the id of the same
   * name.
   */
  @NonNull
  public final ConstraintLayout clImperial;

  @NonNull
  public final ConstraintLayout clMetric;

  @NonNull
  public final AppCompatImageView ivImperialCheck;

  @NonNull
  public final AppCompatImageView ivMetricCheck;

  @NonNull
  public final AppCompatTextView tvImperial;

  @NonNull
  public final AppCompatTextView tvMetric;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The three AppCompatTextView parameters are matched only by position, so reordering the
   * arguments in bind would swap views without a compile error.
   */
  private FragmentMetricBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImperial, @NonNull ConstraintLayout clMetric,
      @NonNull AppCompatImageView ivImperialCheck, @NonNull AppCompatImageView ivMetricCheck,
      @NonNull AppCompatTextView tvImperial, @NonNull AppCompatTextView tvMetric,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clImperial = clImperial;
    this.clMetric = clMetric;
    this.ivImperialCheck = ivImperialCheck;
    this.ivMetricCheck = ivMetricCheck;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetricBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of this call because with attachToRoot true the inflater returns the
    // parent, not the layout root that bind needs; passing the parent still lets its layout params
    // apply.
    View root = inflater.inflate(R.layout.fragment_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetricBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several views are absent only the first one,
      // starting with clImperial, is named in the exception.
      id = R.id.clImperial;
      ConstraintLayout clImperial = ViewBindings.findChildViewById(rootView, id);
      if (clImperial == null) {
        break missingId;
      }

      id = R.id.clMetric;
      ConstraintLayout clMetric = ViewBindings.findChildViewById(rootView, id);
      if (clMetric == null) {
        break missingId;
      }

      id = R.id.ivImperialCheck;
      AppCompatImageView ivImperialCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivImperialCheck == null) {
        break missingId;
      }

      id = R.id.ivMetricCheck;
      AppCompatImageView ivMetricCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivMetricCheck == null) {
        break missingId;
      }

      id = R.id.tvImperial;
      AppCompatTextView tvImperial = ViewBindings.findChildViewById(rootView, id);
      if (tvImperial == null) {
        break missingId;
      }

      id = R.id.tvMetric;
      AppCompatTextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FragmentMetricBinding((ConstraintLayout) rootView, clImperial, clMetric,
          ivImperialCheck, ivMetricCheck, tvImperial, tvMetric, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
