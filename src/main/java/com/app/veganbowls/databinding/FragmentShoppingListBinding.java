/*
 * Caches references to the views of the R.layout.fragment_shopping_list layout, resolved once. The
 * inflate overloads create the tree and end in bind. bind checks each id in order, stops at the
 * first one it cannot find and throws a NullPointerException that names it. Only a fully resolved
 * set of views reaches the private constructor. The included layout clToolbar is stored as a
 * LayoutToolbarBinding instead of a raw view. The class carries no nullability annotations, but
 * its null handling follows the same rules.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class FragmentShoppingListBinding implements ViewBinding {
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clContain;
    public final ConstraintLayout clContainer;
    public final ConstraintLayout clEmpty;
    public final ConstraintLayout clFilter;
    /**
     * Filled from a child view found by R.id.clShoppingList, not from the root; the root is kept
     * separately in rootView.
     */
    public final ConstraintLayout clShoppingList;
    /**
     * Holds a binding for an included layout rather than a view.
     */
    public final LayoutToolbarBinding clToolbar;
    public final AppCompatEditText etPersonalItem;
    public final AppCompatImageView ivAdd;
    public final AppCompatImageView ivAddView;
    public final AppCompatImageView ivClear;
    public final AppCompatImageView ivEmpty;
    public final AppCompatImageView ivSort;
    public final RecyclerView rvAisel;
    public final RecyclerView rvPersonal;
    public final RecyclerView rvRecipes;
    public final SwipeRefreshLayout swipeLayout;
    public final AppCompatTextView tvBrowseRecipes;
    public final AppCompatTextView tvEmpty;
    public final AppCompatTextView tvPersonalTitle;
    public final AppCompatTextView tvSortedBy;
    public final AppCompatTextView tvSortedByName;
    public final AppCompatTextView tvSubText;
    /**
     * Typed as a plain View, so a view of any class that has this id satisfies the lookup.
     */
    public final View view1;
    /**
     * bind casts the root to this type, so the layout's root element must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Parameters must match the argument list in bind position by position. Many of them share a
     * type, so a swap would still compile but put views into the wrong fields. clFilter and
     * clShoppingList, two adjacent ConstraintLayouts, are one such pair.
     */
    private FragmentShoppingListBinding(ConstraintLayout rootView, ConstraintLayout clBottom, ConstraintLayout clContain,
            ConstraintLayout clContainer, ConstraintLayout clEmpty, ConstraintLayout clFilter,
            ConstraintLayout clShoppingList, LayoutToolbarBinding clToolbar, AppCompatEditText etPersonalItem,
            AppCompatImageView ivAdd, AppCompatImageView ivAddView, AppCompatImageView ivClear,
            AppCompatImageView ivEmpty, AppCompatImageView ivSort, RecyclerView rvAisel, RecyclerView rvPersonal,
            RecyclerView rvRecipes, SwipeRefreshLayout swipeLayout, AppCompatTextView tvBrowseRecipes,
            AppCompatTextView tvEmpty, AppCompatTextView tvPersonalTitle, AppCompatTextView tvSortedBy,
            AppCompatTextView tvSortedByName, AppCompatTextView tvSubText, View view1) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clContain = clContain;
        this.clContainer = clContainer;
        this.clEmpty = clEmpty;
        this.clFilter = clFilter;
        this.clShoppingList = clShoppingList;
        this.clToolbar = clToolbar;
        this.etPersonalItem = etPersonalItem;
        this.ivAdd = ivAdd;
        this.ivAddView = ivAddView;
        this.ivClear = ivClear;
        this.ivEmpty = ivEmpty;
        this.ivSort = ivSort;
        this.rvAisel = rvAisel;
        this.rvPersonal = rvPersonal;
        this.rvRecipes = rvRecipes;
        this.swipeLayout = swipeLayout;
        this.tvBrowseRecipes = tvBrowseRecipes;
        this.tvEmpty = tvEmpty;
        this.tvPersonalTitle = tvPersonalTitle;
        this.tvSortedBy = tvSortedBy;
        this.tvSortedByName = tvSortedByName;
        this.tvSubText = tvSubText;
        this.view1 = view1;
    }

    /**
     * Returns the same view object that was passed to bind, as a ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no container to supply layout params.
     */
    public static FragmentShoppingListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attachment is requested, so the returned view is the
     * layout root and not parent. Attachment then happens through addView. parent must be non-null
     * whenever attachToParent is true, or addView throws NullPointerException.
     */
    public static FragmentShoppingListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Each step records its id before the lookup. When a lookup returns null and the code breaks
     * out of the labeled block, id still identifies that view for the error message.
     */
    public static FragmentShoppingListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) break missingId;

            id = R.id.clContain;
            ConstraintLayout clContain = ViewBindings.findChildViewById(rootView, id);
            if (clContain == null) break missingId;

            id = R.id.clContainer;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) break missingId;

            id = R.id.clEmpty;
            ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
            if (clEmpty == null) break missingId;

            id = R.id.clFilter;
            ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
            if (clFilter == null) break missingId;

            id = R.id.clShoppingList;
            // Although the local is named clRoot, it is an ordinary child found by id and becomes
            // the clShoppingList field. The real root is cast separately in the constructor call.
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) break missingId;

            id = R.id.clToolbar;
            // The included toolbar's root is found as a plain View and only then wrapped. A
            // missing include is therefore reported with the clToolbar id before
            // LayoutToolbarBinding.bind is called.
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) break missingId;
            LayoutToolbarBinding clToolbar = LayoutToolbarBinding.bind(toolbarView);

            id = R.id.etPersonalItem;
            AppCompatEditText etPersonalItem = ViewBindings.findChildViewById(rootView, id);
            if (etPersonalItem == null) break missingId;

            id = R.id.ivAdd;
            AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) break missingId;

            id = R.id.ivAddView;
            AppCompatImageView ivAddView = ViewBindings.findChildViewById(rootView, id);
            if (ivAddView == null) break missingId;

            id = R.id.ivClear;
            AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) break missingId;

            id = R.id.ivEmpty;
            AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) break missingId;

            id = R.id.ivSort;
            AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) break missingId;

            id = R.id.rvAisel;
            RecyclerView rvAisel = ViewBindings.findChildViewById(rootView, id);
            if (rvAisel == null) break missingId;

            id = R.id.rvPersonal;
            RecyclerView rvPersonal = ViewBindings.findChildViewById(rootView, id);
            if (rvPersonal == null) break missingId;

            id = R.id.rvRecipes;
            RecyclerView rvRecipes = ViewBindings.findChildViewById(rootView, id);
            if (rvRecipes == null) break missingId;

            id = R.id.swipeLayout;
            SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLayout == null) break missingId;

            id = R.id.tvBrowseRecipes;
            AppCompatTextView tvBrowseRecipes = ViewBindings.findChildViewById(rootView, id);
            if (tvBrowseRecipes == null) break missingId;

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) break missingId;

            id = R.id.tvPersonalTitle;
            AppCompatTextView tvPersonalTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonalTitle == null) break missingId;

            id = R.id.tvSortedBy;
            AppCompatTextView tvSortedBy = ViewBindings.findChildViewById(rootView, id);
            if (tvSortedBy == null) break missingId;

            id = R.id.tvSortedByName;
            AppCompatTextView tvSortedByName = ViewBindings.findChildViewById(rootView, id);
            if (tvSortedByName == null) break missingId;

            id = R.id.tvSubText;
            AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubText == null) break missingId;

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) break missingId;

            // Arguments follow the constructor's parameter order, with clRoot in the
            // clShoppingList slot. The cast throws ClassCastException if the bound view is not a
            // ConstraintLayout.
            return new FragmentShoppingListBinding((ConstraintLayout) rootView, clBottom, clContain, clContainer, clEmpty,
                    clFilter, clRoot, clToolbar, etPersonalItem, ivAdd, ivAddView, ivClear, ivEmpty, ivSort, rvAisel,
                    rvPersonal, rvRecipes, swipeLayout, tvBrowseRecipes, tvEmpty, tvPersonalTitle, tvSortedBy,
                    tvSortedByName, tvSubText, view1);
        }
        // Reached only through a break. Example: if every lookup up to tvSortedBy succeeds and
        // tvSortedByName is null, id equals R.id.tvSortedByName, and the message ends with that
        // resource's package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
