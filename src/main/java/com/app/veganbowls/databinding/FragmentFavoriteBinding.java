/*
 * Binds the fragment_favorite layout, whose ConstraintLayout root holds a refresh layout, a scroll
 * view, a recycler list, an empty-state group and an included toolbar. inflate inflates the layout
 * and hands the root to bind, which looks up the nine children in declaration order and stops at
 * the first missing one with a NullPointerException naming it. The included toolbar is found as a
 * plain View and wrapped in its own LayoutToolbarBinding, so its inner views are reached through
 * layoutToolbar rather than through fields of this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btBrowseRecipe;

  @NonNull
  public final ConstraintLayout clNoData;

  @NonNull
  public final AppCompatImageView ivNoData;

  /**
   * Holds another binding object rather than a view, built from the child found under
   * R.id.layoutToolbar.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvAddToFavorite;

  @NonNull
  public final AppCompatTextView tvNoData;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btBrowseRecipe, @NonNull ConstraintLayout clNoData,
      @NonNull AppCompatImageView ivNoData, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull NestedScrollView ns, @NonNull RecyclerView rvFavorite,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull AppCompatTextView tvAddToFavorite,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.btBrowseRecipe = btBrowseRecipe;
    this.clNoData = clNoData;
    this.ivNoData = ivNoData;
    this.layoutToolbar = layoutToolbar;
    this.ns = ns;
    this.rvFavorite = rvFavorite;
    this.swipeLayout = swipeLayout;
    this.tvAddToFavorite = tvAddToFavorite;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated without parent-based layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root; when attachToParent is true the
    // root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.btBrowseRecipe;
      AppCompatTextView btBrowseRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btBrowseRecipe == null) {
        break missingId;
      }

      id = R.id.clNoData;
      ConstraintLayout clNoData = ViewBindings.findChildViewById(rootView, id);
      if (clNoData == null) {
        break missingId;
      }

      id = R.id.ivNoData;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The include's root must be found before it is handed to LayoutToolbarBinding.bind, and the
      // lookups after this line run only once that call has returned.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.ns;
      NestedScrollView ns = ViewBindings.findChildViewById(rootView, id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rvFavorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAddToFavorite;
      AppCompatTextView tvAddToFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToFavorite == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups pass; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, btBrowseRecipe, clNoData,
          ivNoData, binding_layoutToolbar, ns, rvFavorite, swipeLayout, tvAddToFavorite, tvNoData);
    }
    // Example: if the first three views exist but nothing carries R.id.layoutToolbar, id equals
    // that value when the block is left, the message ends with its resource name, and the toolbar
    // binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
