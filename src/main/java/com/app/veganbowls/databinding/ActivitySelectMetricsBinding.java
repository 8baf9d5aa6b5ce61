/*
 * Binds the metric-selection layout to typed fields: three ConstraintLayouts, two image views and
 * four text views. inflate expands R.layout.activity_select_metrics and calls bind, which looks up
 * all nine children by id before constructing the binding. The first absent child aborts bind with
 * an exception naming it. getRoot returns the NestedScrollView root.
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

public final class ActivitySelectMetricsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view passed to bind, cast to NestedScrollView, and
   * every public field points to a view found beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clContent;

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
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySelectMetricsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clImperial,
      @NonNull ConstraintLayout clMetric, @NonNull AppCompatImageView ivImperialCheck,
      @NonNull AppCompatImageView ivMetricCheck, @NonNull AppCompatTextView tvImperial,
      @NonNull AppCompatTextView tvMetric, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clImperial = clImperial;
    this.clMetric = clMetric;
    this.ivImperialCheck = ivImperialCheck;
    this.ivMetricCheck = ivMetricCheck;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root stays detached, with no container layout
    // params, until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout root for bind. The
    // optional addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectMetricsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the throw with id still set to that view.
    // The return inside is reached only when all nine lookups succeed. Lookups follow field order,
    // so if clMetric and tvNext are both missing, clMetric is reported.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException only when all nine children are present.
      return new ActivitySelectMetricsBinding((NestedScrollView) rootView, clContent, clImperial,
          clMetric, ivImperialCheck, ivMetricCheck, tvImperial, tvMetric, tvNext, tvTitle);
    }
    // Resolves the failing int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
