/*
 * Gives typed access to the views of the settings layout. Each view becomes a final field, held in
 * the object built from one inflated tree. The inflate overloads build the tree from
 * R.layout.fragment_settings and hand its root to bind. bind looks up every required child by id
 * and passes all of them, with the root cast to NestedScrollView, to the private constructor. If
 * any lookup returns null, bind throws a NullPointerException that names the first missing id, so
 * callers never receive a half-filled binding.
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
 * Holds one reference per required view of one inflated settings tree. Every field is final and is
 * set once by the constructor, so a binding stays tied to the tree it was built from. Inflating
 * again yields a new instance, not an update of this one.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value getRoot returns. It is private, so callers reach it only
   * through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ConstraintLayout fields run from clAccountDetail to clVeganBowl. Each is non-null once
   * bind succeeds, because bind throws before construction if any of them is absent.
   */
  @NonNull
  public final ConstraintLayout clAccountDetail;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final ConstraintLayout clFAQ;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clSignIn;

  @NonNull
  public final ConstraintLayout clSignOut;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ConstraintLayout clUnit;

  @NonNull
  public final ConstraintLayout clVeganBowl;

  /**
   * The AppCompatImageView fields start here and run through ivVeganBowls. Like every field, each
   * one is non-null in any constructed binding.
   */
  @NonNull
  public final AppCompatImageView ivAccount;

  @NonNull
  public final AppCompatImageView ivApp;

  /**
   * The ivArrow fields are separate image views with ids of their own, not the same objects as the
   * matching ivX fields. A change to one arrow therefore does not touch the image beside it.
   */
  @NonNull
  public final AppCompatImageView ivArrowAccount;

  @NonNull
  public final AppCompatImageView ivArrowApp;

  @NonNull
  public final AppCompatImageView ivArrowFAQ;

  @NonNull
  public final AppCompatImageView ivArrowFeedback;

  @NonNull
  public final AppCompatImageView ivArrowMedia;

  @NonNull
  public final AppCompatImageView ivArrowNotification;

  @NonNull
  public final AppCompatImageView ivArrowPrivacy;

  @NonNull
  public final AppCompatImageView ivArrowRate;

  @NonNull
  public final AppCompatImageView ivArrowSubscription;

  @NonNull
  public final AppCompatImageView ivArrowTerms;

  @NonNull
  public final AppCompatImageView ivArrowUnit;

  @NonNull
  public final AppCompatImageView ivArrowVeganBowl;

  @NonNull
  public final AppCompatImageView ivFAQ;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivPrivacy;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final AppCompatImageView ivSignOut;

  @NonNull
  public final AppCompatImageView ivSubscription;

  @NonNull
  public final AppCompatImageView ivTerms;

  @NonNull
  public final AppCompatImageView ivTouchZen;

  @NonNull
  public final AppCompatImageView ivUnit;

  @NonNull
  public final AppCompatImageView ivVeganBowls;

  /**
   * The AppCompatTextView fields start here and run through tvVeganBowl. They are all required in
   * the same way as the layouts and images above.
   */
  @NonNull
  public final AppCompatTextView tvAbout;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvAccountDetail;

  @NonNull
  public final AppCompatTextView tvApp;

  @NonNull
  public final AppCompatTextView tvFAQ;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvGuestUser;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvMedia;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSettings;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSignOut;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTermPrivacy;

  @NonNull
  public final AppCompatTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvVeganBowl;

  /**
   * These fields are typed only as View, so only View methods are available on them without a
   * cast. Their declaration order, view1 then view10 to view13 and then view2 to view9, sorts the
   * digits as text and not as numbers.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * The constructor is private and is reached only through bind, which checks every argument for
   * null first. The parameter list and the argument list at the return in bind must keep the same
   * order, including the textual order of the view fields. Two arguments of the same type in
   * swapped places would still compile but would bind the wrong views.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAccountDetail, @NonNull ConstraintLayout clApp,
      @NonNull ConstraintLayout clFAQ, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clMedia, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clPrivacy, @NonNull ConstraintLayout clRate,
      @NonNull ConstraintLayout clSignIn, @NonNull ConstraintLayout clSignOut,
      @NonNull ConstraintLayout clSubscription, @NonNull ConstraintLayout clTerms,
      @NonNull ConstraintLayout clUnit, @NonNull ConstraintLayout clVeganBowl,
      @NonNull AppCompatImageView ivAccount, @NonNull AppCompatImageView ivApp,
      @NonNull AppCompatImageView ivArrowAccount, @NonNull AppCompatImageView ivArrowApp,
      @NonNull AppCompatImageView ivArrowFAQ, @NonNull AppCompatImageView ivArrowFeedback,
      @NonNull AppCompatImageView ivArrowMedia, @NonNull AppCompatImageView ivArrowNotification,
      @NonNull AppCompatImageView ivArrowPrivacy, @NonNull AppCompatImageView ivArrowRate,
      @NonNull AppCompatImageView ivArrowSubscription, @NonNull AppCompatImageView ivArrowTerms,
      @NonNull AppCompatImageView ivArrowUnit, @NonNull AppCompatImageView ivArrowVeganBowl,
      @NonNull AppCompatImageView ivFAQ, @NonNull AppCompatImageView ivFeedback,
      @NonNull AppCompatImageView ivLogin, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivPrivacy, @NonNull AppCompatImageView ivRate,
      @NonNull AppCompatImageView ivSignOut, @NonNull AppCompatImageView ivSubscription,
      @NonNull AppCompatImageView ivTerms, @NonNull AppCompatImageView ivTouchZen,
      @NonNull AppCompatImageView ivUnit, @NonNull AppCompatImageView ivVeganBowls,
      @NonNull AppCompatTextView tvAbout, @NonNull AppCompatTextView tvAccount,
      @NonNull AppCompatTextView tvAccountDetail, @NonNull AppCompatTextView tvApp,
      @NonNull AppCompatTextView tvFAQ, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvGuestUser, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvMedia, @NonNull AppCompatTextView tvNotification,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvSettings, @NonNull AppCompatTextView tvShare,
      @NonNull AppCompatTextView tvSignOut, @NonNull AppCompatTextView tvSubscription,
      @NonNull AppCompatTextView tvSupport, @NonNull AppCompatTextView tvTermPrivacy,
      @NonNull AppCompatTextView tvTerms, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnit, @NonNull AppCompatTextView tvVeganBowl,
      @NonNull View view1, @NonNull View view10, @NonNull View view11, @NonNull View view12,
      @NonNull View view13, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view8,
      @NonNull View view9) {
    // The root is stored as the NestedScrollView it was cast to in bind. This is what lets getRoot
    // return that type without a further cast.
    this.rootView = rootView;
    this.clAccountDetail = clAccountDetail;
    this.clApp = clApp;
    this.clFAQ = clFAQ;
    this.clFeedback = clFeedback;
    this.clMedia = clMedia;
    this.clNotification = clNotification;
    this.clPrivacy = clPrivacy;
    this.clRate = clRate;
    this.clSignIn = clSignIn;
    this.clSignOut = clSignOut;
    this.clSubscription = clSubscription;
    this.clTerms = clTerms;
    this.clUnit = clUnit;
    this.clVeganBowl = clVeganBowl;
    this.ivAccount = ivAccount;
    this.ivApp = ivApp;
    this.ivArrowAccount = ivArrowAccount;
    this.ivArrowApp = ivArrowApp;
    this.ivArrowFAQ = ivArrowFAQ;
    this.ivArrowFeedback = ivArrowFeedback;
    this.ivArrowMedia = ivArrowMedia;
    this.ivArrowNotification = ivArrowNotification;
    this.ivArrowPrivacy = ivArrowPrivacy;
    this.ivArrowRate = ivArrowRate;
    this.ivArrowSubscription = ivArrowSubscription;
    this.ivArrowTerms = ivArrowTerms;
    this.ivArrowUnit = ivArrowUnit;
    this.ivArrowVeganBowl = ivArrowVeganBowl;
    this.ivFAQ = ivFAQ;
    this.ivFeedback = ivFeedback;
    this.ivLogin = ivLogin;
    this.ivNotification = ivNotification;
    this.ivPrivacy = ivPrivacy;
    this.ivRate = ivRate;
    this.ivSignOut = ivSignOut;
    this.ivSubscription = ivSubscription;
    this.ivTerms = ivTerms;
    this.ivTouchZen = ivTouchZen;
    this.ivUnit = ivUnit;
    this.ivVeganBowls = ivVeganBowls;
    this.tvAbout = tvAbout;
    this.tvAccount = tvAccount;
    this.tvAccountDetail = tvAccountDetail;
    this.tvApp = tvApp;
    this.tvFAQ = tvFAQ;
    this.tvFeedback = tvFeedback;
    this.tvGuestUser = tvGuestUser;
    this.tvLogin = tvLogin;
    this.tvMedia = tvMedia;
    this.tvNotification = tvNotification;
    this.tvPrivacy = tvPrivacy;
    this.tvRate = tvRate;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvSignOut = tvSignOut;
    this.tvSubscription = tvSubscription;
    this.tvSupport = tvSupport;
    this.tvTermPrivacy = tvTermPrivacy;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVeganBowl = tvVeganBowl;
    this.view1 = view1;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the root the binding was built from, not a new view. Each call therefore returns the
   * same object, and it is the view a caller adds to the screen or passes on as this layout's
   * content.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The tree is inflated with no parent and is not attached. Under LayoutInflater rules, the
   * layout_ attributes on the root element are then not applied, because there is no parent to
   * build layout params from.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument may be null only when attachToParent is false. When attachToParent is
   * true, parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and never the
    // parent. The parent, when given, only supplies the layout params for that root. This keeps
    // root pointing at the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // The root is attached only after inflation, by adding it as the parent's last child. With a
    // null parent and attachToParent true, this call fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the root cast happen in bind. Any failure there surfaces from inflate
    // to its caller, either as an exception naming the missing view or as a failed cast.
    return bind(root);
  }

  /**
   * Also usable on its own, for a tree inflated elsewhere. rootView must be a NestedScrollView
   * whose tree holds every id listed below. A root of any other type fails at the cast in the
   * return, but only after every lookup has already succeeded.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block acts as a forward jump. Running off its end is impossible because it
    // finishes with a return, so control reaches the code after the block only through break
    // missingId. At that point id holds the id whose lookup came back null.
    missingId: {
      // id is assigned before each lookup, not after it, so its value at a break is the one that
      // failed. For example, if clAccountDetail and clApp are found but clFAQ is not, the break
      // leaves id equal to R.id.clFAQ.
      id = R.id.clAccountDetail;
      // findChildViewById looks below rootView, and the result is typed by the variable it is
      // assigned to. A view with this id but of a different class would therefore fail with a
      // ClassCastException here instead of producing a null.
      ConstraintLayout clAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (clAccountDetail == null) {
        break missingId;
      }

      id = R.id.clApp;
      ConstraintLayout clApp = ViewBindings.findChildViewById(rootView, id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.clFAQ;
      ConstraintLayout clFAQ = ViewBindings.findChildViewById(rootView, id);
      if (clFAQ == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clMedia;
      ConstraintLayout clMedia = ViewBindings.findChildViewById(rootView, id);
      if (clMedia == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clPrivacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.clSignIn;
      ConstraintLayout clSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.clSignOut;
      ConstraintLayout clSignOut = ViewBindings.findChildViewById(rootView, id);
      if (clSignOut == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.clTerms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.clUnit;
      ConstraintLayout clUnit = ViewBindings.findChildViewById(rootView, id);
      if (clUnit == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, the error names the earliest one in this sequence, even if others are also
      // absent.
      id = R.id.clVeganBowl;
      ConstraintLayout clVeganBowl = ViewBindings.findChildViewById(rootView, id);
      if (clVeganBowl == null) {
        break missingId;
      }

      // The image views are checked next, in the same order as their field declarations. This
      // places ivArrowAccount before ivArrowApp, then ivFAQ after all the arrow views.
      id = R.id.ivAccount;
      AppCompatImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.ivApp;
      AppCompatImageView ivApp = ViewBindings.findChildViewById(rootView, id);
      if (ivApp == null) {
        break missingId;
      }

      id = R.id.ivArrowAccount;
      AppCompatImageView ivArrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAccount == null) {
        break missingId;
      }

      id = R.id.ivArrowApp;
      AppCompatImageView ivArrowApp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowApp == null) {
        break missingId;
      }

      id = R.id.ivArrowFAQ;
      AppCompatImageView ivArrowFAQ = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFAQ == null) {
        break missingId;
      }

      id = R.id.ivArrowFeedback;
      AppCompatImageView ivArrowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowFeedback == null) {
        break missingId;
      }

      id = R.id.ivArrowMedia;
      AppCompatImageView ivArrowMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowMedia == null) {
        break missingId;
      }

      id = R.id.ivArrowNotification;
      AppCompatImageView ivArrowNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNotification == null) {
        break missingId;
      }

      id = R.id.ivArrowPrivacy;
      AppCompatImageView ivArrowPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPrivacy == null) {
        break missingId;
      }

      id = R.id.ivArrowRate;
      AppCompatImageView ivArrowRate = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRate == null) {
        break missingId;
      }

      id = R.id.ivArrowSubscription;
      AppCompatImageView ivArrowSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowSubscription == null) {
        break missingId;
      }

      id = R.id.ivArrowTerms;
      AppCompatImageView ivArrowTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTerms == null) {
        break missingId;
      }

      id = R.id.ivArrowUnit;
      AppCompatImageView ivArrowUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUnit == null) {
        break missingId;
      }

      // The lookup for each ivArrow id is independent of the one for the matching ivX id. Either
      // can be missing on its own, and each produces its own error.
      id = R.id.ivArrowVeganBowl;
      AppCompatImageView ivArrowVeganBowl = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowVeganBowl == null) {
        break missingId;
      }

      id = R.id.ivFAQ;
      AppCompatImageView ivFAQ = ViewBindings.findChildViewById(rootView, id);
      if (ivFAQ == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      AppCompatImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPrivacy;
      AppCompatImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacy == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.ivSignOut;
      AppCompatImageView ivSignOut = ViewBindings.findChildViewById(rootView, id);
      if (ivSignOut == null) {
        break missingId;
      }

      id = R.id.ivSubscription;
      AppCompatImageView ivSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscription == null) {
        break missingId;
      }

      id = R.id.ivTerms;
      AppCompatImageView ivTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivTerms == null) {
        break missingId;
      }

      // The failure path is the same for every view. A null result leaves the earlier local
      // variables unused and exits the block with id naming this view.
      id = R.id.ivTouchZen;
      AppCompatImageView ivTouchZen = ViewBindings.findChildViewById(rootView, id);
      if (ivTouchZen == null) {
        break missingId;
      }

      id = R.id.ivUnit;
      AppCompatImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ivVeganBowls;
      AppCompatImageView ivVeganBowls = ViewBindings.findChildViewById(rootView, id);
      if (ivVeganBowls == null) {
        break missingId;
      }

      // The text views follow, from tvAbout to tvVeganBowl. No view is optional here: each one is
      // either found or ends the whole bind with an exception.
      id = R.id.tvAbout;
      AppCompatTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      AppCompatTextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountDetail;
      AppCompatTextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tvApp;
      AppCompatTextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      AppCompatTextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvGuestUser;
      AppCompatTextView tvGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestUser == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMedia;
      AppCompatTextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      AppCompatTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      AppCompatTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      AppCompatTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTermPrivacy;
      AppCompatTextView tvTermPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTermPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      AppCompatTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // tvVeganBowl is the last text view checked. After it, only the plain View ids remain.
      id = R.id.tvVeganBowl;
      AppCompatTextView tvVeganBowl = ViewBindings.findChildViewById(rootView, id);
      if (tvVeganBowl == null) {
        break missingId;
      }

      // The View lookups follow the same textual order as their fields, so view10 to view13 are
      // checked before view2. If both view2 and view10 are missing, the error names view10.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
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

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // view9 is the last required id. Passing this check means every earlier lookup returned a
      // non-null view.
      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // This point is reached only when all lookups succeeded, so every argument is non-null. The
      // cast is the only remaining way for bind to fail, and it does so with a ClassCastException
      // rather than the missing-view message.
      return new FragmentSettingsBinding((NestedScrollView) rootView, clAccountDetail, clApp,
          clFAQ, clFeedback, clMedia, clNotification, clPrivacy, clRate, clSignIn, clSignOut,
          clSubscription, clTerms, clUnit, clVeganBowl, ivAccount, ivApp, ivArrowAccount, ivArrowApp,
          ivArrowFAQ, ivArrowFeedback, ivArrowMedia, ivArrowNotification, ivArrowPrivacy,
          ivArrowRate, ivArrowSubscription, ivArrowTerms, ivArrowUnit, ivArrowVeganBowl, ivFAQ,
          ivFeedback, ivLogin, ivNotification, ivPrivacy, ivRate, ivSignOut, ivSubscription, ivTerms,
          ivTouchZen, ivUnit, ivVeganBowls, tvAbout, tvAccount, tvAccountDetail, tvApp, tvFAQ,
          tvFeedback, tvGuestUser, tvLogin, tvMedia, tvNotification, tvPrivacy, tvRate, tvSettings,
          tvShare, tvSignOut, tvSubscription, tvSupport, tvTermPrivacy, tvTerms, tvTitle, tvUnit,
          tvVeganBowl, view1, view10, view11, view12, view13, view2, view3, view4, view5, view6,
          view7, view8, view9);
    }
    // This runs only after a break, with id set to the failed lookup. getResourceName turns the
    // integer id into its full package:type/name form, so the message names the view as it appears
    // in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception reaches
    // whichever of bind or inflate the caller used, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
