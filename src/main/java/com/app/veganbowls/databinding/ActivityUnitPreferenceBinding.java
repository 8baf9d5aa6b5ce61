/*
 * Turns activity_unit_preference into typed references. inflate builds the view tree and passes
 * its root to bind, which looks up the header include and the four unit views by ID. bind then
 * keeps them in final fields through the private constructor. The lookups run in a fixed order and
 * share one id variable, so a failure names the first absent view. Callers reach the toolbar's own
 * views through the nested header binding.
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

/**
 * Holds the views of activity_unit_preference: the included toolbar header and the two unit rows,
 * each with its check mark. Every field is non-null once bind returns.
 */
public final class ActivityUnitPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final AppCompatImageView ivCheckImperial;

  @NonNull
  public final AppCompatImageView ivCheckMetric;

  @NonNull
  public final AppCompatTextView tvImperial;

  @NonNull
  public final AppCompatTextView tvMetric;

  private ActivityUnitPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding header, @NonNull AppCompatImageView ivCheckImperial,
      @NonNull AppCompatImageView ivCheckMetric, @NonNull AppCompatTextView tvImperial,
      @NonNull AppCompatTextView tvMetric) {
    this.rootView = rootView;
    this.header = header;
    this.ivCheckImperial = ivCheckImperial;
    this.ivCheckMetric = ivCheckMetric;
    this.tvImperial = tvImperial;
    this.tvMetric = tvMetric;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params, and the add is done below
    // only when asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unit_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitPreferenceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each break leaves the block with id still set to the lookup that failed, so the code after
    // the block can name it. Falling through to the return is the only way out without an
    // exception.
    missingId: {
      // The include is found as a plain View and wrapped in its own binding, so its views are
      // reached through header.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.ivCheckImperial;
      AppCompatImageView ivCheckImperial = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImperial == null) {
        break missingId;
      }

      id = R.id.ivCheckMetric;
      AppCompatImageView ivCheckMetric = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMetric == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUnitPreferenceBinding((ConstraintLayout) rootView, binding_header,
          ivCheckImperial, ivCheckMetric, tvImperial, tvMetric);
    }
    // For example, a layout without ivCheckMetric stops at that lookup and throws with a message
    // ending in com.app.veganbowls:id/ivCheckMetric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
