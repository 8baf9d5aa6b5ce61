/*
 * Wraps the item_image_view_pager layout, whose ConstraintLayout root holds a single header image,
 * in a holder with one typed field. inflate builds the tree and calls bind. bind requires the
 * header image and throws with its resource name when it is absent. Callers that already have an
 * inflated tree can call bind directly.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ItemImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id iv_header. The field name is spelled differently from the id, so searching
   * the layout for ivHeader finds nothing.
   */
  @NonNull
  public final AppCompatImageView ivHeader;

  private ItemImageViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHeader) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the addView below attaches. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This is the only lookup, so on failure id always equals R.id.iv_header when the message is
      // built.
      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // The root cast follows the lookup. A wrong root type that still contains the image throws
      // ClassCastException here.
      return new ItemImageViewPagerBinding((ConstraintLayout) rootView, ivHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
