/*
 * Wraps the notification-preference layout and resolves its four constraint layouts, four
 * switches, five text views and four plain views into final fields. It also wraps an included
 * toolbar layout in its own nested binding. Both inflate overloads create the view tree and pass
 * its root to bind. bind checks each id in order, nesting the toolbar once its view is found, and
 * throws naming the first id it cannot find. The root must be a ConstraintLayout.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

/**
 * Every field is final and set only through bind, so a binding describes the tree exactly as it
 * was when bind ran.
 */
public final class ActivityNotificationPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clProduct;

  @NonNull
  public final ConstraintLayout clRecipes;

  /**
   * Holds a nested binding built from the included layout's root, not the raw view, so the
   * toolbar's children are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final SwitchCompat switchAnnouncement;

  @NonNull
  public final SwitchCompat switchGuide;

  @NonNull
  public final SwitchCompat switchProduct;

  @NonNull
  public final SwitchCompat switchRecipes;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView tvGuide;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvProduct;

  @NonNull
  public final AppCompatTextView tvRecipes;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Receives the nested header binding rather than its view, and every argument has already been
   * checked in bind.
   */
  private ActivityNotificationPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnnouncement, @NonNull ConstraintLayout clGuide,
      @NonNull ConstraintLayout clProduct, @NonNull ConstraintLayout clRecipes,
      @NonNull LayoutToolbarBinding header, @NonNull SwitchCompat switchAnnouncement,
      @NonNull SwitchCompat switchGuide, @NonNull SwitchCompat switchProduct,
      @NonNull SwitchCompat switchRecipes, @NonNull AppCompatTextView tvAnnouncement,
      @NonNull AppCompatTextView tvGuide, @NonNull AppCompatTextView tvNotification,
      @NonNull AppCompatTextView tvProduct, @NonNull AppCompatTextView tvRecipes,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.clAnnouncement = clAnnouncement;
    this.clGuide = clGuide;
    this.clProduct = clProduct;
    this.clRecipes = clRecipes;
    this.header = header;
    this.switchAnnouncement = switchAnnouncement;
    this.switchGuide = switchGuide;
    this.switchProduct = switchProduct;
    this.switchRecipes = switchRecipes;
    this.tvAnnouncement = tvAnnouncement;
    this.tvGuide = tvGuide;
    this.tvNotification = tvNotification;
    this.tvProduct = tvProduct;
    this.tvRecipes = tvRecipes;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root; the header's own root is a descendant of it, not this
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is not attached and its layout_ attributes go unused until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params; inflate is told not to attach so it returns
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_notification_preference, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view, and only the
    // first missing view is ever reported.
    missingId: {
      id = R.id.clAnnouncement;
      // Searches beneath rootView; a view of the wrong class under this id throws
      // ClassCastException at the assignment instead of breaking out.
      ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncement == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.clProduct;
      ConstraintLayout clProduct = ViewBindings.findChildViewById(rootView, id);
      if (clProduct == null) {
        break missingId;
      }

      id = R.id.clRecipes;
      ConstraintLayout clRecipes = ViewBindings.findChildViewById(rootView, id);
      if (clRecipes == null) {
        break missingId;
      }

      id = R.id.header;
      // The included layout's root is found by the include's id like any other view and is kept
      // untyped until it is wrapped.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping runs only after the null check, so LayoutToolbarBinding.bind never receives null;
      // an exception thrown inside it propagates directly and the views after header go unchecked.
      LayoutToolbarBinding binding_header = LayoutToolbarBinding.bind(header);

      id = R.id.switchAnnouncement;
      SwitchCompat switchAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (switchAnnouncement == null) {
        break missingId;
      }

      id = R.id.switchGuide;
      SwitchCompat switchGuide = ViewBindings.findChildViewById(rootView, id);
      if (switchGuide == null) {
        break missingId;
      }

      id = R.id.switchProduct;
      SwitchCompat switchProduct = ViewBindings.findChildViewById(rootView, id);
      if (switchProduct == null) {
        break missingId;
      }

      id = R.id.switchRecipes;
      SwitchCompat switchRecipes = ViewBindings.findChildViewById(rootView, id);
      if (switchRecipes == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      AppCompatTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      AppCompatTextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvRecipes;
      AppCompatTextView tvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipes == null) {
        break missingId;
      }

      // view1 through view4 are typed as plain View, so any widget class under these ids is
      // accepted.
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded and the header was wrapped, so all
      // fields are non-null.
      return new ActivityNotificationPreferenceBinding((ConstraintLayout) rootView, clAnnouncement,
          clGuide, clProduct, clRecipes, binding_header, switchAnnouncement, switchGuide,
          switchProduct, switchRecipes, tvAnnouncement, tvGuide, tvNotification, tvProduct,
          tvRecipes, view1, view2, view3, view4);
    }
    // Example: if view3 is the first missing id, id equals R.id.view3 here and the message ends
    // with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
