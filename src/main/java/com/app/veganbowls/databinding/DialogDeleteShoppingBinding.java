/*
 * Binds the delete-shopping dialog layout to typed references to its cancel button, three text
 * views and two plain views. inflate creates the tree from R.layout.dialog_delete_shopping,
 * optionally adds it to a parent, and passes it to bind. bind looks up the six children in a fixed
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.app.veganbowls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.veganbowls.R;

public final class DialogDeleteShoppingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btCancel;

    @NonNull
    public final AppCompatTextView tvDeleteAll;

    @NonNull
    public final AppCompatTextView tvDeleteChecked;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * Only bind calls this, after null-checking each child, so the public fields are never null.
     */
    private DialogDeleteShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btCancel,
                                        @NonNull AppCompatTextView tvDeleteAll, @NonNull AppCompatTextView tvDeleteChecked,
                                        @NonNull AppCompatTextView tvTip, @NonNull View view1, @NonNull View view2) {
        this.rootView = rootView;
        this.btCancel = btCancel;
        this.tvDeleteAll = tvDeleteAll;
        this.tvDeleteChecked = tvDeleteChecked;
        this.tvTip = tvTip;
        this.view1 = view1;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteShoppingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteShoppingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is always false here. A supplied parent only provides layout params, and
        // attaching is done explicitly below. attachToParent true with a null parent throws from
        // addView.
        View root = inflater.inflate(R.layout.dialog_delete_shopping, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteShoppingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // The labeled block lets any null lookup skip straight to the throw below while id still
        // holds the failing resource. If btCancel is missing, none of the later lookups run.
        missingId: {
            id = R.id.btCancel;
            AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
            if (btCancel == null) {
                break missingId;
            }

            id = R.id.tvDeleteAll;
            AppCompatTextView tvDeleteAll = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteAll == null) {
                break missingId;
            }

            id = R.id.tvDeleteChecked;
            AppCompatTextView tvDeleteChecked = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteChecked == null) {
                break missingId;
            }

            id = R.id.tvTip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root itself is cast, not looked up; a non-ConstraintLayout root throws
            // ClassCastException here after all children were found.
            return new DialogDeleteShoppingBinding((ConstraintLayout) rootView, btCancel, tvDeleteAll,
                    tvDeleteChecked, tvTip, view1, view2);
        }
        // The resource name is resolved only on failure, so a successful bind does no name lookup.
        // A missing view2 gives a message ending in "com.app.veganbowls:id/view2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
