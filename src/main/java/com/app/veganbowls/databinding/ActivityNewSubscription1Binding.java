/*
 * Wraps the subscription screen layout, whose root is a NestedScrollView, and resolves its
 * twenty-three descendant views once into final fields: constraint layouts, image views, text
 * views and one untyped view. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up each id in turn and, on the first one it cannot find, stops and throws with
 * that id's resource name. Only after every lookup succeeds is the private constructor called.
 * Unlike a layout whose root is also kept as a field, here the root is reachable only through
 * getRoot.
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

/**
 * A single bind call fills every field, and the fields are final, so views that the layout adds or
 * removes later are not reflected here.
 */
public final class ActivityNewSubscription1Binding implements ViewBinding {
  /**
   * Holds the root cast to NestedScrollView; bind fails with ClassCastException if the layout's
   * root is of another class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ConstraintLayout clYearly;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHalfCircle;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvMonthly;

  @NonNull
  public final AppCompatTextView tvPremium;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRestorePurchase;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubMonth;

  @NonNull
  public final AppCompatTextView tvSubMonth1;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvSubYear;

  @NonNull
  public final AppCompatTextView tvSubYear1;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTermsOfUse;

  @NonNull
  public final AppCompatTextView tvYearly;

  @NonNull
  public final AppCompatTextView tvYearly1;

  @NonNull
  public final AppCompatTextView tvYearlyDiscount;

  /**
   * Typed as plain View, so any widget under this id passes the lookup; a caller that needs a
   * specific subclass must cast it itself.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order matches the order of lookups in bind; every argument has already been
   * null-checked there.
   */
  private ActivityNewSubscription1Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clMonthly,
      @NonNull ConstraintLayout clSubscription, @NonNull ConstraintLayout clYearly,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHalfCircle,
      @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvMonthly,
      @NonNull AppCompatTextView tvPremium, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvRestorePurchase, @NonNull AppCompatTextView tvSave,
      @NonNull AppCompatTextView tvSubMonth, @NonNull AppCompatTextView tvSubMonth1,
      @NonNull AppCompatTextView tvSubText, @NonNull AppCompatTextView tvSubYear,
      @NonNull AppCompatTextView tvSubYear1, @NonNull AppCompatTextView tvTerms,
      @NonNull AppCompatTextView tvTermsOfUse, @NonNull AppCompatTextView tvYearly,
      @NonNull AppCompatTextView tvYearly1, @NonNull AppCompatTextView tvYearlyDiscount,
      @NonNull View view) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clMonthly = clMonthly;
    this.clSubscription = clSubscription;
    this.clYearly = clYearly;
    this.ivClose = ivClose;
    this.ivHalfCircle = ivHalfCircle;
    this.tvContinue = tvContinue;
    this.tvMonthly = tvMonthly;
    this.tvPremium = tvPremium;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestorePurchase = tvRestorePurchase;
    this.tvSave = tvSave;
    this.tvSubMonth = tvSubMonth;
    this.tvSubMonth1 = tvSubMonth1;
    this.tvSubText = tvSubText;
    this.tvSubYear = tvSubYear;
    this.tvSubYear1 = tvSubYear1;
    this.tvTerms = tvTerms;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvYearly = tvYearly;
    this.tvYearly1 = tvYearly1;
    this.tvYearlyDiscount = tvYearlyDiscount;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll container, not the content inside it, so a caller that attaches this adds
    // the whole scrolling screen.
    return rootView;
  }

  @NonNull
  public static ActivityNewSubscription1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root's own layout_ attributes are ignored until
    // some parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSubscription1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; returning
    // the parent instead would hand bind the wrong view.
    View root = inflater.inflate(R.layout.activity_new_subscription1, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id fails at inflation time
    // rather than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityNewSubscription1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so on a break id names the failing view; views after
    // the first missing one are never checked.
    missingId: {
      id = R.id.clBottom;
      // The lookup searches only beneath rootView, and a found view of the wrong class fails the
      // assignment with ClassCastException rather than taking the null path.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clMonthly;
      ConstraintLayout clMonthly = ViewBindings.findChildViewById(rootView, id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.clYearly;
      ConstraintLayout clYearly = ViewBindings.findChildViewById(rootView, id);
      if (clYearly == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHalfCircle;
      AppCompatImageView ivHalfCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfCircle == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvMonthly;
      AppCompatTextView tvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      AppCompatTextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRestorePurchase;
      AppCompatTextView tvRestorePurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvRestorePurchase == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSubMonth;
      AppCompatTextView tvSubMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMonth == null) {
        break missingId;
      }

      // tvSubMonth and tvSubMonth1 are distinct ids with separate lookups, and each must be
      // present on its own.
      id = R.id.tvSubMonth1;
      AppCompatTextView tvSubMonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubMonth1 == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvSubYear;
      AppCompatTextView tvSubYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSubYear == null) {
        break missingId;
      }

      id = R.id.tvSubYear1;
      AppCompatTextView tvSubYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubYear1 == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsOfUse;
      AppCompatTextView tvTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUse == null) {
        break missingId;
      }

      id = R.id.tvYearly;
      AppCompatTextView tvYearly = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly == null) {
        break missingId;
      }

      id = R.id.tvYearly1;
      AppCompatTextView tvYearly1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYearly1 == null) {
        break missingId;
      }

      id = R.id.tvYearlyDiscount;
      AppCompatTextView tvYearlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyDiscount == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is needed at this assignment, so any view class is accepted under this id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this return means all twenty-three lookups found a view, so every public field
      // receives a non-null value.
      return new ActivityNewSubscription1Binding((NestedScrollView) rootView, clBottom, clMonthly,
          clSubscription, clYearly, ivClose, ivHalfCircle, tvContinue, tvMonthly, tvPremium,
          tvPrivacyPolicy, tvRestorePurchase, tvSave, tvSubMonth, tvSubMonth1, tvSubText, tvSubYear,
          tvSubYear1, tvTerms, tvTermsOfUse, tvYearly, tvYearly1, tvYearlyDiscount, view);
    }
    // Example: if clBottom, the first lookup, is absent, id is R.id.clBottom and the message ends
    // with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the id name stands in for a null result, so the caller never
    // gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
