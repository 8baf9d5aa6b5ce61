/*
 * Collects the views of the item_guides layout into final fields: a card, the check, guide and
 * lock images, and the category and title texts. bind looks up the six children in declaration
 * order and leaves the labeled block at the first one that is absent, reporting its id. Otherwise
 * it casts the root and builds the holder. The inflate overloads create the tree from the layout
 * and delegate to bind, so every way of getting an instance goes through the same checks. Nothing
 * here aliases the root; each public field comes from its own id lookup.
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

public final class ItemGuidesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGuide;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivGuide;

  /**
   * Required like the others: a tree without this view makes bind throw instead of leaving the
   * field null.
   */
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatTextView tvGuideCategory;

  @NonNull
  public final AppCompatTextView tvGuideTitle;

  private ItemGuidesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvGuide,
      @NonNull AppCompatImageView ivCheck, @NonNull AppCompatImageView ivGuide,
      @NonNull AppCompatImageView ivLock, @NonNull AppCompatTextView tvGuideCategory,
      @NonNull AppCompatTextView tvGuideTitle) {
    this.rootView = rootView;
    this.cvGuide = cvGuide;
    this.ivCheck = ivCheck;
    this.ivGuide = ivGuide;
    this.ivLock = ivLock;
    this.tvGuideCategory = tvGuideCategory;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's declared layout params are not
    // applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done by the
    // addView below. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.item_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the six lookups. If ivCheck and ivGuide are found but ivLock
    // is not, the block exits at the fourth check and the message names ivLock.
    missingId: {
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

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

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

      // The root is cast only after all lookups succeed. A non-ConstraintLayout root that holds
      // every child therefore throws ClassCastException, not the missing-view exception.
      return new ItemGuidesBinding((ConstraintLayout) rootView, cvGuide, ivCheck, ivGuide, ivLock,
          tvGuideCategory, tvGuideTitle);
    }
    // Maps the id left by the failing check to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
