/*
 * Holds typed references to the views of the activity_sign_up layout, the sign-up form with a
 * confirm-password field and a check box. Callers get an instance from inflate, which builds the
 * layout and hands its root to bind, or from bind on an existing tree. bind requires 32 child
 * views and checks them in a fixed order, stopping at the first one that is absent. Only when all
 * are present does it call the private constructor, so no public field of a returned instance is
 * null. getRoot returns the top NestedScrollView.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

/**
 * The class is final with a private constructor, so bind creates every instance and its null
 * checks hold for all of them.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the root to this type, so the layout's top
   * element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Unlike the other ConstraintLayout fields it has no cl prefix. The name matches the id
   * R.id.BottomView that bind looks up, so code that refers to it must keep the capital letter.
   */
  @NonNull
  public final ConstraintLayout BottomView;

  /**
   * The only check box in the binding. bind assigns the lookup result to this type, so a view with
   * this id of another class throws ClassCastException during bind.
   */
  @NonNull
  public final AppCompatCheckBox checkSubscription;

  @NonNull
  public final ConstraintLayout clCheck;

  @NonNull
  public final ConstraintLayout clConfirmPassword;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmail;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clSocialLogin;

  @NonNull
  public final ConstraintLayout clWith;

  /**
   * etConfirmPassword, etEmail and etPassword are the three text inputs. This class only exposes
   * them and never reads their text.
   */
  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * A separate image from ivEye, bound to its own id, so each of the two password fields has its
   * own icon view.
   */
  @NonNull
  public final AppCompatImageView ivConfirmEye;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatImageView ivGoogle;

  @NonNull
  public final AppCompatTextView tvAccountText;

  @NonNull
  public final AppCompatTextView tvConfirmPassError;

  @NonNull
  public final AppCompatTextView tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvEmailError;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPasswordError;

  @NonNull
  public final AppCompatTextView tvSignIn;

  @NonNull
  public final AppCompatTextView tvSignUp;

  @NonNull
  public final AppCompatTextView tvSubText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWith;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  /**
   * Called only from the end of bind, after each argument has been checked for null. Adding a view
   * means adding a field, a parameter here, a lookup in bind and an argument in bind's constructor
   * call, all kept in the same order.
   */
  private ActivitySignUpBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout BottomView, @NonNull AppCompatCheckBox checkSubscription,
      @NonNull ConstraintLayout clCheck, @NonNull ConstraintLayout clConfirmPassword,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clEmail,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clSocialLogin, @NonNull ConstraintLayout clWith,
      @NonNull AppCompatEditText etConfirmPassword, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivConfirmEye,
      @NonNull AppCompatImageView ivEye, @NonNull AppCompatImageView ivGoogle,
      @NonNull AppCompatTextView tvAccountText, @NonNull AppCompatTextView tvConfirmPassError,
      @NonNull AppCompatTextView tvConfirmPassword, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvEmailError, @NonNull AppCompatTextView tvPassword,
      @NonNull AppCompatTextView tvPasswordError, @NonNull AppCompatTextView tvSignIn,
      @NonNull AppCompatTextView tvSignUp, @NonNull AppCompatTextView tvSubText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWith, @NonNull View viewEnd,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.BottomView = BottomView;
    this.checkSubscription = checkSubscription;
    this.clCheck = clCheck;
    this.clConfirmPassword = clConfirmPassword;
    this.clContent = clContent;
    this.clEmail = clEmail;
    this.clMain = clMain;
    this.clPassword = clPassword;
    this.clSocialLogin = clSocialLogin;
    this.clWith = clWith;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.ivConfirmEye = ivConfirmEye;
    this.ivEye = ivEye;
    this.ivGoogle = ivGoogle;
    this.tvAccountText = tvAccountText;
    this.tvConfirmPassError = tvConfirmPassError;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmail = tvEmail;
    this.tvEmailError = tvEmailError;
    this.tvPassword = tvPassword;
    this.tvPasswordError = tvPasswordError;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.tvWith = tvWith;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root element's layout_ attributes are not applied against any
   * container, and the root is not attached anywhere.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attach false, so the returned view is the layout root and not the
   * parent. parent only supplies layout parameters, and attaching happens through addView.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView for each id. id is set before every
   * lookup, so a break leaves it holding the id of the view not found. The order of lookups
   * decides which view is reported when several are missing. For example, if both clCheck and
   * etEmail are absent, the block exits at clCheck, the third lookup, and etEmail is never
   * searched.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BottomView;
      ConstraintLayout BottomView = ViewBindings.findChildViewById(rootView, id);
      if (BottomView == null) {
        break missingId;
      }

      id = R.id.checkSubscription;
      AppCompatCheckBox checkSubscription = ViewBindings.findChildViewById(rootView, id);
      if (checkSubscription == null) {
        break missingId;
      }

      id = R.id.clCheck;
      ConstraintLayout clCheck = ViewBindings.findChildViewById(rootView, id);
      if (clCheck == null) {
        break missingId;
      }

      id = R.id.clConfirmPassword;
      ConstraintLayout clConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (clConfirmPassword == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clEmail;
      ConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.clSocialLogin;
      ConstraintLayout clSocialLogin = ViewBindings.findChildViewById(rootView, id);
      if (clSocialLogin == null) {
        break missingId;
      }

      id = R.id.clWith;
      ConstraintLayout clWith = ViewBindings.findChildViewById(rootView, id);
      if (clWith == null) {
        break missingId;
      }

      // The lookups follow the same pattern in the same order as the constructor's parameters. A
      // view added here must also be passed in the matching position of the constructor call
      // below.
      id = R.id.etConfirmPassword;
      AppCompatEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivClear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirmEye;
      AppCompatImageView ivConfirmEye = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirmEye == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      AppCompatImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.tvAccountText;
      AppCompatTextView tvAccountText = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountText == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassError;
      AppCompatTextView tvConfirmPassError = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassError == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      AppCompatTextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailError;
      AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailError == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordError;
      AppCompatTextView tvPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordError == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      AppCompatTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      AppCompatTextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWith;
      AppCompatTextView tvWith = ViewBindings.findChildViewById(rootView, id);
      if (tvWith == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // The last required view. Passing this check means all 32 lookups returned non-null.
      id = R.id.viewStart;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even after every
      // child lookup succeeded.
      return new ActivitySignUpBinding((NestedScrollView) rootView, BottomView, checkSubscription,
          clCheck, clConfirmPassword, clContent, clEmail, clMain, clPassword, clSocialLogin, clWith,
          etConfirmPassword, etEmail, etPassword, ivClear, ivClose, ivConfirmEye, ivEye, ivGoogle,
          tvAccountText, tvConfirmPassError, tvConfirmPassword, tvEmail, tvEmailError, tvPassword,
          tvPasswordError, tvSignIn, tvSignUp, tvSubText, tvTitle, tvWith, viewEnd, viewStart);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing
    // tvConfirmPassError produces a message ending in id/tvConfirmPassError.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException means bind never returns a partial binding. Callers
    // receive every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
