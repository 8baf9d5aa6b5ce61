/*
 * Binds the R.layout.item_aisle layout to direct references to its title text, the nested
 * RecyclerView rvMaterial and view1. Either inflate overload produces the view and passes it to
 * bind. bind looks up the three ids in order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class ItemAisleBinding implements ViewBinding {

    public final RecyclerView rvMaterial;
    public final AppCompatTextView tvTitle;
    public final View view1;
    private final ConstraintLayout rootView;

    private ItemAisleBinding(ConstraintLayout rootView, RecyclerView rvMaterial, AppCompatTextView tvTitle, View view1) {
        this.rootView = rootView;
        this.rvMaterial = rvMaterial;
        this.tvTitle = tvTitle;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAisleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false gives the root layout params built from parent
     * while leaving attachment to the caller. Passing true requires a non-null parent.
     */
    @NonNull
    public static ItemAisleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_aisle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAisleBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rvMaterial;
            RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (rvMaterial == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // This cast requires the item's root to be a ConstraintLayout.
            return new ItemAisleBinding((ConstraintLayout) rootView, rvMaterial, tvTitle, view1);
        }
        // Example: if rvMaterial and tvTitle are found but view1 is not, id is still R.id.view1
        // here, so the message names view1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
