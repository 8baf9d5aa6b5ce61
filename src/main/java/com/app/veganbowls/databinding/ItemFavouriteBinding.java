/*
 * Binds the item_favourite layout, whose root is a WcSimpleSwipeLayout, to typed fields. The
 * fields cover the favourite content container, the card, the check and guide images, and the
 * category and title texts. The inflate overloads produce the tree and delegate to bind, which
 * resolves each child by id and builds the holder, or throws naming the first id it could not
 * find. The root is stored twice, as rootView and as swipeLayout, so both refer to one object.
 * getRoot returns the swipe layout type rather than a plain View.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;
import com.app.veganbowls.utility.cartSwipeToAction.wcViews.WcSimpleSwipeLayout;

public final class ItemFavouriteBinding implements ViewBinding {
  @NonNull
  private final WcSimpleSwipeLayout rootView;

  /**
   * Found by id like the other children, unlike the root-cast containers in some item layouts; it
   * is a distinct view inside the swipe layout.
   */
  @NonNull
  public final ConstraintLayout clFavourite;

  @NonNull
  public final CardView cvGuide;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final WcSimpleSwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvGuideCategory;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  private ItemFavouriteBinding(@NonNull WcSimpleSwipeLayout rootView,
      @NonNull ConstraintLayout clFavourite, @NonNull CardView cvGuide,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivGuide,
      @NonNull WcSimpleSwipeLayout swipeLayout, @NonNull AppCompatTextView tvGuideCategory,
      @NonNull AppCompatTextView tvGuideTitle) {
    this.rootView = rootView;
    this.clFavourite = clFavourite;
    this.cvGuide = cvGuide;
    this.ivCheck = ivCheck;
    this.ivGuide = ivGuide;
    this.swipeLayout = swipeLayout;
    this.tvGuideCategory = tvGuideCategory;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public WcSimpleSwipeLayout getRoot() {
    // Narrows the ViewBinding return type to WcSimpleSwipeLayout, so callers get the swipe API
    // without casting.
    return rootView;
  }

  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the addView below. A
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so the exception names whichever child is missing
    // first in the order clFavourite, cvGuide, ivCheck, ivGuide, tvGuideCategory, tvGuideTitle.
    missingId: {
      id = R.id.clFavourite;
      ConstraintLayout clFavourite = ViewBindings.findChildViewById(rootView, id);
      if (clFavourite == null) {
        break missingId;
      }

      id = R.id.cvGuide;
      CardView cvGuide = ViewBindings.findChildViewById(rootView, id);
      if (cvGuide == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivGuide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The swipe layout is the root view itself
      WcSimpleSwipeLayout swipeLayout = (WcSimpleSwipeLayout) rootView;

      // The root cast just above comes after four successful lookups. A root of another type that
      // does contain those children therefore throws ClassCastException here, not the missing-view
      // exception.
      id = R.id.tvGuideCategory;
      AppCompatTextView tvGuideCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCategory == null) {
        break missingId;
      }

      id = R.id.tvGuideTitle;
      AppCompatTextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // swipeLayout is passed both as the root argument and as the swipeLayout argument, which is
      // what makes the two fields point to the same object.
      return new ItemFavouriteBinding(swipeLayout, clFavourite, cvGuide, ivCheck,
          ivGuide, swipeLayout, tvGuideCategory, tvGuideTitle);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
