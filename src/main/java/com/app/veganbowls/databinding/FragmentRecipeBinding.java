/*
 * Maps the fragment_recipe layout onto twenty-two typed view fields. Either inflate overload
 * inflates the tree and calls bind. bind resolves twenty-one children by id in a fixed order, and
 * the remaining field, clMain, is the root itself. The first id that resolves to null ends the
 * search with a NullPointerException naming that id. Otherwise the private constructor stores
 * every view in a final field, so rootView and clMain end up referring to one and the same
 * LinearLayoutCompat.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayoutCompat type, and the same object as clMain.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set once by the constructor. Each field other than clMain is
   * the view that bind found under the id of the same name.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final LinearLayoutCompat clEmpty;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * This is the root view passed to bind rather than a child, so bind never looks it up by id and
   * it cannot be the one reported missing.
   */
  @NonNull
  public final LinearLayoutCompat clMain;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final MaterialToolbar toolbars;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvFilterCount;

  @NonNull
  public final AppCompatTextView tvFilterUpdate;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvRecipeTitle;

  @NonNull
  public final AppCompatTextView tvSubEmpty;

  /**
   * The seven AppCompatTextView parameters, like the two RecyclerView ones, are matched only by
   * position. If the argument list in bind drifts from this order, views are swapped silently and
   * the compiler does not catch it.
   */
  private FragmentRecipeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCategory, @NonNull LinearLayoutCompat clEmpty,
      @NonNull ConstraintLayout clFilter, @NonNull LinearLayoutCompat clMain,
      @NonNull ConstraintLayout clSearch, @NonNull AppCompatEditText etSearch,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivFilter,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvRecipes, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull MaterialToolbar toolbars, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvFilterCount,
      @NonNull AppCompatTextView tvFilterUpdate, @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvRecipeTitle, @NonNull AppCompatTextView tvSubEmpty) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.clEmpty = clEmpty;
    this.clFilter = clFilter;
    this.clMain = clMain;
    this.clSearch = clSearch;
    this.etSearch = etSearch;
    this.frame = frame;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.rvCategories = rvCategories;
    this.rvRecipes = rvRecipes;
    this.swipeLayout = swipeLayout;
    this.toolbars = toolbars;
    this.tvCancel = tvCancel;
    this.tvEmpty = tvEmpty;
    this.tvFilterCount = tvFilterCount;
    this.tvFilterUpdate = tvFilterUpdate;
    this.tvNoData = tvNoData;
    this.tvRecipeTitle = tvRecipeTitle;
    this.tvSubEmpty = tvSubEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same instance as clMain, so either reference reaches the whole layout.
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind expects, because
    // with true it would return the parent. Giving the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    // When attachToParent is true the caller must supply a parent, because the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: if clCategory and tvSubEmpty were both absent, only
      // clCategory would be named, and the remaining lookups would not run.
      id = R.id.clCategory;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      LinearLayoutCompat clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      // This cast runs only after clCategory, clEmpty and clFilter have been found. So for a
      // foreign layout lacking those ids the NullPointerException for the missing id comes first,
      // and a wrong root type only shows up here as ClassCastException.
      LinearLayoutCompat clMain = (LinearLayoutCompat) rootView;

      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // A plain FrameLayout from the platform widget package, unlike the androidx types around it.
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvRecipes;
      RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The id and field are both toolbars, and that name must match the layout for this lookup to
      // succeed.
      id = R.id.toolbars;
      MaterialToolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      AppCompatTextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvFilterUpdate;
      AppCompatTextView tvFilterUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUpdate == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvRecipeTitle;
      AppCompatTextView tvRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTitle == null) {
        break missingId;
      }

      id = R.id.tvSubEmpty;
      AppCompatTextView tvSubEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSubEmpty == null) {
        break missingId;
      }

      // This cast cannot fail at this point, because the same root already passed the
      // LinearLayoutCompat cast for clMain.
      return new FragmentRecipeBinding((LinearLayoutCompat) rootView, clCategory, clEmpty, clFilter,
          clMain, clSearch, etSearch, frame, ivClose, ivEmpty, ivFilter, ivSearch, rvCategories,
          rvRecipes, swipeLayout, toolbars, tvCancel, tvEmpty, tvFilterCount, tvFilterUpdate,
          tvNoData, tvRecipeTitle, tvSubEmpty);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
