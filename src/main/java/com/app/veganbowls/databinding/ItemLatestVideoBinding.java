/*
 * Holds typed references to the views of the item_latest_video layout: a card with a thumbnail and
 * a play icon, plus a title text. Its fields, lookup order and failure handling match the
 * all-videos item binding, but it inflates its own layout resource. Both inflate methods create
 * the tree and delegate to bind. bind finds each required child by id and either constructs the
 * holder or throws naming the missing id. clParent and the root are one object.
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

public final class ItemLatestVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final CardView cvLatestVideo;

  @NonNull
  public final AppCompatImageView ivLatestVideo;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  private ItemLatestVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull CardView cvLatestVideo,
      @NonNull AppCompatImageView ivLatestVideo, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.cvLatestVideo = cvLatestVideo;
    this.ivLatestVideo = ivLatestVideo;
    this.ivPlay = ivPlay;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params stay unresolved until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable layout params, and the explicit addView below does
    // the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_latest_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so breaking out leaves id on the first missing view.
    // For example, if cvLatestVideo is found but ivLatestVideo is not, the throw reports
    // ivLatestVideo and skips the remaining checks.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.cvLatestVideo;
      CardView cvLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivLatestVideo;
      AppCompatImageView ivLatestVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivLatestVideo == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      return new ItemLatestVideoBinding((ConstraintLayout) rootView, clParent, cvLatestVideo,
          ivLatestVideo, ivPlay, tvVideoTitle);
    }
    // Turns the numeric id into its resource name so the message identifies which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
