/*
 * Binds the activity_faqactivity layout: an included toolbar, exposed as a nested
 * LayoutToolbarBinding, and a RecyclerView. bind resolves the toolbar view first and wraps it,
 * then finds the list. The first absent ID is reported in a NullPointerException.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ActivityFaqactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed binding for the included toolbar, built from the view with ID header rather than holding
   * that view directly.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final RecyclerView rvFaq;

  private ActivityFaqactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding header, @NonNull RecyclerView rvFaq) {
    this.rootView = rootView;
    this.header = header;
    this.rvFaq = rvFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with attachToRoot false; attaching depends on attachToParent and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_faqactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqactivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A failure in the toolbar's own bind propagates out before rvFaq is searched.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.rvFaq;
      RecyclerView rvFaq = ViewBindings.findChildViewById(rootView, id);
      if (rvFaq == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout or this cast
      // throws.
      return new ActivityFaqactivityBinding((ConstraintLayout) rootView, binding_header, rvFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
