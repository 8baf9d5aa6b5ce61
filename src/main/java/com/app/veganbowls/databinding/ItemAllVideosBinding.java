/*
 * Holds typed references to the views of the item_all_videos layout, so callers reach the card,
 * thumbnail, play icon and title without repeated lookups. Both inflate methods build the view
 * tree and pass it to bind. bind finds each required child by id, checks that it is present and
 * builds the holder; it can also be called on a tree inflated elsewhere. The root and clParent are
 * the same ConstraintLayout object, and every field is final, so one instance describes exactly
 * one inflated tree.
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

public final class ItemAllVideosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemAllVideosBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAllVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the layout params declared on the root element are
    // not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params built for that container, while
    // attaching is left to the explicit addView below. This means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllVideosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first absent view. For example, if only tvVideoTitle is absent, the first three checks
    // pass and id still equals R.id.tvVideoTitle at the throw.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any id is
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

      return new ItemAllVideosBinding((ConstraintLayout) rootView, clParent, cvLatestVideo,
          ivLatestVideo, ivPlay, tvVideoTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the layout entry
    // that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
