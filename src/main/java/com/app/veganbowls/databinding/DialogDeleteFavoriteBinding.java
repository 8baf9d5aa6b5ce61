/*
 * Binds the delete-favorite dialog layout to typed references to its views, so callers do not
 * repeat lookups. Either inflate overload builds the view tree from
 * R.layout.dialog_delete_favorite and hands it to bind. bind finds each required child by id and
 * builds the binding only when all six are present. A caller that already holds an inflated view
 * can call bind directly. A missing child ends in a NullPointerException that names it, so a
 * partly filled binding is never returned.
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

public final class DialogDeleteFavoriteBinding implements ViewBinding {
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
     * Private, so bind is the only way to get an instance, and every instance therefore holds six
     * non-null children.
     */
    private DialogDeleteFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btCancel,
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
    public static DialogDeleteFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is asked not to attach, and the view is added below when requested, so both
        // cases follow one path. A non-null parent still supplies layout params for the root. With
        // attachToParent true, parent must not be null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.dialog_delete_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteFavoriteBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the exception can name the missing one.
        int id;
        // Each check breaks out of this block at the first null, so lookups run in field order and
        // only the first missing view is reported. For example, if tvTip and view2 are both
        // absent, the message names tvTip.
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

            // The cast runs only after every child has been found. A root that is not a
            // ConstraintLayout fails here with a ClassCastException, not with the missing-view
            // message.
            return new DialogDeleteFavoriteBinding((ConstraintLayout) rootView, btCancel, tvDeleteAll,
                    tvDeleteChecked, tvTip, view1, view2);
        }
        // getResourceName returns the package-qualified entry, for example
        // "com.app.veganbowls:id/btCancel". The block label above and this local share a name
        // because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
